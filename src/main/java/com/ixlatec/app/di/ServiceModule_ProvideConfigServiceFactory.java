/*
 * Builds a ConfigService from a RestService through ServiceModule.provideConfigService. The
 * provider is resolved on every get() call, and a null result is rejected.
 */
package com.ixlatec.app.di;

import com.brilaria.core.domain.config.service.ConfigService;
import com.brilaria.core.network.rest.RestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ServiceModule_ProvideConfigServiceFactory implements Factory<ConfigService> {
  private final ServiceModule module;

  private final Provider<RestService> restProvider;

  public ServiceModule_ProvideConfigServiceFactory(ServiceModule module,
      Provider<RestService> restProvider) {
    this.module = module;
    this.restProvider = restProvider;
  }

  @Override
  public ConfigService get() {
    // Reads the provider again on each call, so every get() invokes the module method anew.
    return provideConfigService(module, restProvider.get());
  }

  public static ServiceModule_ProvideConfigServiceFactory create(ServiceModule module,
      javax.inject.Provider<RestService> restProvider) {
    // Wraps the javax.inject.Provider so it can be stored as a dagger.internal.Provider.
    return new ServiceModule_ProvideConfigServiceFactory(module, Providers.asDaggerProvider(restProvider));
  }

  public static ServiceModule_ProvideConfigServiceFactory create(ServiceModule module,
      Provider<RestService> restProvider) {
    return new ServiceModule_ProvideConfigServiceFactory(module, restProvider);
  }

  public static ConfigService provideConfigService(ServiceModule instance, RestService rest) {
    // A null return from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigService(rest));
  }
}
