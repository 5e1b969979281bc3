/*
 * Builds GetCountriesUseCase objects for Dagger from a config repository provider and a dispatcher
 * provider. get() resolves both and creates a new use case each time. create accepts either
 * provider type, and newInstance skips providers entirely.
 */
package com.brilaria.core.domain.config.usecase;

import com.brilaria.core.domain.config.repository.ConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetCountriesUseCase_Factory implements Factory<GetCountriesUseCase> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Neither provider is checked; a null argument surfaces only when get() is called.
   */
  public GetCountriesUseCase_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Queries the repository provider, then the dispatcher provider, and builds a fresh object per
   * call; a provider exception stops the call.
   */
  @Override
  public GetCountriesUseCase get() {
    return newInstance(configRepositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Wraps javax.inject providers through Providers.asDaggerProvider so the fields hold Dagger
   * providers.
   */
  public static GetCountriesUseCase_Factory create(
      javax.inject.Provider<ConfigRepository> configRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetCountriesUseCase_Factory(Providers.asDaggerProvider(configRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static GetCountriesUseCase_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetCountriesUseCase_Factory(configRepositoryProvider, dispatcherProvider);
  }

  /**
   * Constructor call with resolved values, in the same order as get().
   */
  public static GetCountriesUseCase newInstance(ConfigRepository configRepository,
      CoroutineDispatcher dispatcher) {
    return new GetCountriesUseCase(configRepository, dispatcher);
  }
}
