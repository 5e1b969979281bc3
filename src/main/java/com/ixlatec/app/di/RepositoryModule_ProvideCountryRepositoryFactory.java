/*
 * Builds a CountryRepository from four inputs: a CountryFlagsRepository, libphonenumber's
 * PhoneNumberUtil, the REST service and a Kotlin CoroutineDispatcher. get() reads them from their
 * providers in that order and calls the static provideCountryRepository, which forwards them to
 * the RepositoryModule and throws a NullPointerException if the module returns null. The flags
 * input has the type the country-flags factory produces, so resolving this repository may first
 * build a flags repository.
 */
package com.ixlatec.app.di;

import com.brilaria.core.domain.country.repository.CountryFlagsRepository;
import com.brilaria.core.domain.country.repository.CountryRepository;
import com.brilaria.core.network.rest.RestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RepositoryModule_ProvideCountryRepositoryFactory implements Factory<CountryRepository> {
  private final RepositoryModule module;

  /**
   * Gives the flags repository, the same type
   * RepositoryModule_ProvideCountryFlagsRepositoryFactory produces; it is read on every get().
   */
  private final Provider<CountryFlagsRepository> countryFlagsRepositoryProvider;

  private final Provider<PhoneNumberUtil> phoneNumberUtilsProvider;

  private final Provider<RestService> restServiceProvider;

  /**
   * Which CoroutineDispatcher the repository receives is decided by this provider's binding, not
   * by this factory.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public RepositoryModule_ProvideCountryRepositoryFactory(RepositoryModule module,
      Provider<CountryFlagsRepository> countryFlagsRepositoryProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilsProvider,
      Provider<RestService> restServiceProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.countryFlagsRepositoryProvider = countryFlagsRepositoryProvider;
    this.phoneNumberUtilsProvider = phoneNumberUtilsProvider;
    this.restServiceProvider = restServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CountryRepository get() {
    // The flags repository is resolved first and the dispatcher last; an exception from any
    // provider stops the ones after it and the module call.
    return provideCountryRepository(module, countryFlagsRepositoryProvider.get(), phoneNumberUtilsProvider.get(), restServiceProvider.get(), dispatcherProvider.get());
  }

  public static RepositoryModule_ProvideCountryRepositoryFactory create(RepositoryModule module,
      javax.inject.Provider<CountryFlagsRepository> countryFlagsRepositoryProvider,
      javax.inject.Provider<PhoneNumberUtil> phoneNumberUtilsProvider,
      javax.inject.Provider<RestService> restServiceProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // Adapts each javax.inject provider with Providers.asDaggerProvider, keeping the constructor's
    // order.
    return new RepositoryModule_ProvideCountryRepositoryFactory(module, Providers.asDaggerProvider(countryFlagsRepositoryProvider), Providers.asDaggerProvider(phoneNumberUtilsProvider), Providers.asDaggerProvider(restServiceProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static RepositoryModule_ProvideCountryRepositoryFactory create(RepositoryModule module,
      Provider<CountryFlagsRepository> countryFlagsRepositoryProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilsProvider,
      Provider<RestService> restServiceProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RepositoryModule_ProvideCountryRepositoryFactory(module, countryFlagsRepositoryProvider, phoneNumberUtilsProvider, restServiceProvider, dispatcherProvider);
  }

  public static CountryRepository provideCountryRepository(RepositoryModule instance,
      CountryFlagsRepository countryFlagsRepository, PhoneNumberUtil phoneNumberUtil,
      RestService rest, CoroutineDispatcher dispatcher) {
    // Forwards the four values to the module unchanged and turns a null result into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCountryRepository(countryFlagsRepository, phoneNumberUtil, rest, dispatcher));
  }
}
