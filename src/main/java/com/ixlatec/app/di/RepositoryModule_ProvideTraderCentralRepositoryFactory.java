/*
 * Supplies a TraderCentralRepository by resolving a RestService and passing it to
 * RepositoryModule.provideTraderCentralRepository, with a null check on the result.
 */
package com.ixlatec.app.di;

import com.brilaria.core.domain.discovery.repository.TraderCentralRepository;
import com.brilaria.core.network.rest.RestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RepositoryModule_ProvideTraderCentralRepositoryFactory implements Factory<TraderCentralRepository> {
  private final RepositoryModule module;

  /**
   * Resolved in get() rather than in the constructor, so building the factory does not build the
   * RestService.
   */
  private final Provider<RestService> restProvider;

  public RepositoryModule_ProvideTraderCentralRepositoryFactory(RepositoryModule module,
      Provider<RestService> restProvider) {
    this.module = module;
    this.restProvider = restProvider;
  }

  @Override
  public TraderCentralRepository get() {
    return provideTraderCentralRepository(module, restProvider.get());
  }

  public static RepositoryModule_ProvideTraderCentralRepositoryFactory create(
      RepositoryModule module, javax.inject.Provider<RestService> restProvider) {
    return new RepositoryModule_ProvideTraderCentralRepositoryFactory(module, Providers.asDaggerProvider(restProvider));
  }

  public static RepositoryModule_ProvideTraderCentralRepositoryFactory create(
      RepositoryModule module, Provider<RestService> restProvider) {
    return new RepositoryModule_ProvideTraderCentralRepositoryFactory(module, restProvider);
  }

  public static TraderCentralRepository provideTraderCentralRepository(RepositoryModule instance,
      RestService rest) {
    // A null repository from the module becomes a NullPointerException here rather than a null
    // injected into a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideTraderCentralRepository(rest));
  }
}
