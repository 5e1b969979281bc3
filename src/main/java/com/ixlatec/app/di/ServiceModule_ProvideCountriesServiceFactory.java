/*
 * Builds a CountriesService from a RestService through ServiceModule.provideCountriesService. Each
 * get() call resolves the provider again and passes its value on, failing if the module returns
 * null.
 */
package com.ixlatec.app.di;

import com.brilaria.core.domain.country.service.CountriesService;
import com.brilaria.core.network.rest.RestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ServiceModule_ProvideCountriesServiceFactory implements Factory<CountriesService> {
  private final ServiceModule module;

  private final Provider<RestService> restProvider;

  public ServiceModule_ProvideCountriesServiceFactory(ServiceModule module,
      Provider<RestService> restProvider) {
    this.module = module;
    this.restProvider = restProvider;
  }

  @Override
  public CountriesService get() {
    // No caching occurs here: each call reads restProvider again and reruns the module method.
    return provideCountriesService(module, restProvider.get());
  }

  public static ServiceModule_ProvideCountriesServiceFactory create(ServiceModule module,
      javax.inject.Provider<RestService> restProvider) {
    // Adapts the javax.inject.Provider argument with Providers.asDaggerProvider to match the field
    // type.
    return new ServiceModule_ProvideCountriesServiceFactory(module, Providers.asDaggerProvider(restProvider));
  }

  public static ServiceModule_ProvideCountriesServiceFactory create(ServiceModule module,
      Provider<RestService> restProvider) {
    return new ServiceModule_ProvideCountriesServiceFactory(module, restProvider);
  }

  public static CountriesService provideCountriesService(ServiceModule instance, RestService rest) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCountriesService(rest));
  }
}
