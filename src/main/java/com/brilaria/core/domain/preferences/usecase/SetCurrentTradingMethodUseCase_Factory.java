/*
 * Builds SetCurrentTradingMethodUseCase objects for Dagger from a PreferencesRepository provider
 * and a CoroutineDispatcher provider. Construction only records the providers. Every get() call
 * pulls one value from each and forwards them to newInstance, which invokes the use case
 * constructor and gives a new instance per call. The two static create methods build the factory
 * from either javax.inject providers or Dagger providers.
 */
package com.brilaria.core.domain.preferences.usecase;

import com.brilaria.core.domain.preferences.repository.PreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SetCurrentTradingMethodUseCase_Factory implements Factory<SetCurrentTradingMethodUseCase> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public SetCurrentTradingMethodUseCase_Factory(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SetCurrentTradingMethodUseCase get() {
    return newInstance(preferencesRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static SetCurrentTradingMethodUseCase_Factory create(
      javax.inject.Provider<PreferencesRepository> preferencesRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // asDaggerProvider converts each javax.inject provider so that it fits the Dagger Provider
    // fields.
    return new SetCurrentTradingMethodUseCase_Factory(Providers.asDaggerProvider(preferencesRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static SetCurrentTradingMethodUseCase_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SetCurrentTradingMethodUseCase_Factory(preferencesRepositoryProvider, dispatcherProvider);
  }

  /**
   * This construction path is shared with get(), and it serves callers that already hold both
   * dependencies and need no provider.
   */
  public static SetCurrentTradingMethodUseCase newInstance(
      PreferencesRepository preferencesRepository, CoroutineDispatcher dispatcher) {
    return new SetCurrentTradingMethodUseCase(preferencesRepository, dispatcher);
  }
}
