/*
 * Builds GetCallUsConfigUseCase objects for Dagger from a config repository provider and a
 * dispatcher provider. On every get() both are resolved and a new use case is constructed through
 * newInstance. The create overloads accept either javax.inject or Dagger providers.
 */
package com.brilaria.core.domain.config.usecase;

import com.brilaria.core.domain.config.repository.ConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetCallUsConfigUseCase_Factory implements Factory<GetCallUsConfigUseCase> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Providers are kept without null checks; a null one fails inside get().
   */
  public GetCallUsConfigUseCase_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Resolves the repository, then the dispatcher, and returns a new use case per call; a throwing
   * provider prevents construction.
   */
  @Override
  public GetCallUsConfigUseCase get() {
    return newInstance(configRepositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Converts javax.inject providers with Providers.asDaggerProvider before calling the
   * constructor.
   */
  public static GetCallUsConfigUseCase_Factory create(
      javax.inject.Provider<ConfigRepository> configRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetCallUsConfigUseCase_Factory(Providers.asDaggerProvider(configRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static GetCallUsConfigUseCase_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetCallUsConfigUseCase_Factory(configRepositoryProvider, dispatcherProvider);
  }

  /**
   * Builds the use case straight from resolved values.
   */
  public static GetCallUsConfigUseCase newInstance(ConfigRepository configRepository,
      CoroutineDispatcher dispatcher) {
    return new GetCallUsConfigUseCase(configRepository, dispatcher);
  }
}
