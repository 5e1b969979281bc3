/*
 * Supplies GetCurrentTradingMethodUseCase instances to Dagger from a preferences repository
 * provider and a coroutine dispatcher provider. Both providers are stored at construction and are
 * queried only inside get(), which hands the two values to newInstance, so each get() call
 * constructs a fresh use case. The create overloads differ only in whether the incoming providers
 * are javax.inject ones that need adapting.
 */
package com.brilaria.core.domain.preferences.usecase;

import com.brilaria.core.domain.preferences.repository.PreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetCurrentTradingMethodUseCase_Factory implements Factory<GetCurrentTradingMethodUseCase> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetCurrentTradingMethodUseCase_Factory(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetCurrentTradingMethodUseCase get() {
    // The repository is fetched before the dispatcher, which matches the parameter order of the
    // use case's constructor.
    return newInstance(preferencesRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetCurrentTradingMethodUseCase_Factory create(
      javax.inject.Provider<PreferencesRepository> preferencesRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // Both javax.inject providers are adapted with Providers.asDaggerProvider before they are
    // handed to the constructor.
    return new GetCurrentTradingMethodUseCase_Factory(Providers.asDaggerProvider(preferencesRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static GetCurrentTradingMethodUseCase_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetCurrentTradingMethodUseCase_Factory(preferencesRepositoryProvider, dispatcherProvider);
  }

  public static GetCurrentTradingMethodUseCase newInstance(
      PreferencesRepository preferencesRepository, CoroutineDispatcher dispatcher) {
    return new GetCurrentTradingMethodUseCase(preferencesRepository, dispatcher);
  }
}
