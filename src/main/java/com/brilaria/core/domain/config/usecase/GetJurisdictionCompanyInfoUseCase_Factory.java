/*
 * Builds GetJurisdictionCompanyInfoUseCase objects for Dagger. It keeps a config repository
 * provider and a dispatcher provider and resolves both on every get() call. The create overloads
 * build the factory, either adapting javax.inject providers or taking Dagger providers as given.
 * newInstance performs the plain constructor call.
 */
package com.brilaria.core.domain.config.usecase;

import com.brilaria.core.domain.config.repository.ConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetJurisdictionCompanyInfoUseCase_Factory implements Factory<GetJurisdictionCompanyInfoUseCase> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Both providers are stored unchecked, so a null one fails only when get() invokes it.
   */
  public GetJurisdictionCompanyInfoUseCase_Factory(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Resolves the repository before the dispatcher and constructs a new use case each call. If
   * either provider throws, no instance is built.
   */
  @Override
  public GetJurisdictionCompanyInfoUseCase get() {
    return newInstance(configRepositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Applies Providers.asDaggerProvider to each javax.inject provider before storing it.
   */
  public static GetJurisdictionCompanyInfoUseCase_Factory create(
      javax.inject.Provider<ConfigRepository> configRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetJurisdictionCompanyInfoUseCase_Factory(Providers.asDaggerProvider(configRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static GetJurisdictionCompanyInfoUseCase_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetJurisdictionCompanyInfoUseCase_Factory(configRepositoryProvider, dispatcherProvider);
  }

  /**
   * Direct constructor call for callers that already hold both dependencies.
   */
  public static GetJurisdictionCompanyInfoUseCase newInstance(
      ConfigRepository configRepository, CoroutineDispatcher dispatcher) {
    return new GetJurisdictionCompanyInfoUseCase(configRepository, dispatcher);
  }
}
