/*
 * Constructs SwitchAccountUseCase objects from an AuthRepository provider and a
 * CoroutineDispatcher provider, and unlike its neighbours it takes no AccountService. The create
 * overloads fix the providers. Each get() call resolves both providers and builds a fresh use case
 * through newInstance.
 */
package com.brilaria.core.domain.account.usecase;

import com.brilaria.core.domain.authorization.repository.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SwitchAccountUseCase_Factory implements Factory<SwitchAccountUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public SwitchAccountUseCase_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SwitchAccountUseCase get() {
    // The repository provider is queried before the dispatcher provider, matching the argument
    // order that newInstance expects.
    return newInstance(authRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static SwitchAccountUseCase_Factory create(
      javax.inject.Provider<AuthRepository> authRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // Adapts each javax.inject provider with Providers.asDaggerProvider so that it fits the stored
    // dagger.internal fields.
    return new SwitchAccountUseCase_Factory(Providers.asDaggerProvider(authRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static SwitchAccountUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Stores dagger.internal providers directly, with no adaptation.
    return new SwitchAccountUseCase_Factory(authRepositoryProvider, dispatcherProvider);
  }

  public static SwitchAccountUseCase newInstance(AuthRepository authRepository,
      CoroutineDispatcher dispatcher) {
    // Entry point for callers that already have an AuthRepository and a dispatcher in hand.
    return new SwitchAccountUseCase(authRepository, dispatcher);
  }
}
