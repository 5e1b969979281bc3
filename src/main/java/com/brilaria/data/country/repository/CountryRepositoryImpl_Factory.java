/*
 * Supplies CountryRepositoryImpl instances to Dagger from a country flags repository, a
 * libphonenumber PhoneNumberUtil, a REST service and a coroutine dispatcher. The constructor only
 * stores providers. get() resolves each one once and calls newInstance, which invokes the
 * repository constructor. Either create overload builds the factory, and the javax.inject overload
 * first adapts each provider with Providers.asDaggerProvider.
 */
package com.brilaria.data.country.repository;

import com.brilaria.core.domain.country.repository.CountryFlagsRepository;
import com.brilaria.core.network.rest.RestService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CountryRepositoryImpl_Factory implements Factory<CountryRepositoryImpl> {
  private final Provider<CountryFlagsRepository> countryFlagsProvider;

  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  private final Provider<RestService> restServiceProvider;

  /**
   * The dispatcher comes from the graph like any other dependency, so the binding decides which
   * dispatcher the repository receives.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public CountryRepositoryImpl_Factory(Provider<CountryFlagsRepository> countryFlagsProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider, Provider<RestService> restServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.countryFlagsProvider = countryFlagsProvider;
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
    this.restServiceProvider = restServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CountryRepositoryImpl get() {
    // Arguments follow the CountryRepositoryImpl constructor order: flags, phone utility, REST
    // service, then dispatcher.
    return newInstance(countryFlagsProvider.get(), phoneNumberUtilProvider.get(), restServiceProvider.get(), dispatcherProvider.get());
  }

  /**
   * Adapts the javax.inject providers to the Dagger type first.
   */
  public static CountryRepositoryImpl_Factory create(
      javax.inject.Provider<CountryFlagsRepository> countryFlagsProvider,
      javax.inject.Provider<PhoneNumberUtil> phoneNumberUtilProvider,
      javax.inject.Provider<RestService> restServiceProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CountryRepositoryImpl_Factory(Providers.asDaggerProvider(countryFlagsProvider), Providers.asDaggerProvider(phoneNumberUtilProvider), Providers.asDaggerProvider(restServiceProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  /**
   * Takes Dagger providers unchanged.
   */
  public static CountryRepositoryImpl_Factory create(
      Provider<CountryFlagsRepository> countryFlagsProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider,
      Provider<RestService> restServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CountryRepositoryImpl_Factory(countryFlagsProvider, phoneNumberUtilProvider, restServiceProvider, dispatcherProvider);
  }

  /**
   * Constructs the repository directly from ready values; get() relies on this method.
   */
  public static CountryRepositoryImpl newInstance(CountryFlagsRepository countryFlags,
      PhoneNumberUtil phoneNumberUtil, RestService restService, CoroutineDispatcher dispatcher) {
    return new CountryRepositoryImpl(countryFlags, phoneNumberUtil, restService, dispatcher);
  }
}
