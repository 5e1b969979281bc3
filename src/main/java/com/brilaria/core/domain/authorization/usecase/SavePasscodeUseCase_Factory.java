/*
 * Builds SavePasscodeUseCase objects from an AuthRepository provider and a coroutine dispatcher
 * provider; get() resolves both and newInstance passes them to the constructor.
 */
package com.brilaria.core.domain.authorization.usecase;

import com.brilaria.core.domain.authorization.repository.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SavePasscodeUseCase_Factory implements Factory<SavePasscodeUseCase> {
  /**
   * Unlike the other factories in this package, this one puts the repository before the dispatcher
   * in fields, parameters and calls alike.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public SavePasscodeUseCase_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SavePasscodeUseCase get() {
    // Resolves the repository, then the dispatcher, and builds a new use case on each call.
    return newInstance(authRepositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Adapts javax.inject providers with Providers.asDaggerProvider and otherwise matches the
   * overload below.
   */
  public static SavePasscodeUseCase_Factory create(
      javax.inject.Provider<AuthRepository> authRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SavePasscodeUseCase_Factory(Providers.asDaggerProvider(authRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static SavePasscodeUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SavePasscodeUseCase_Factory(authRepositoryProvider, dispatcherProvider);
  }

  /**
   * The two parameter types differ, so swapping their order against the constructor would fail to
   * compile.
   */
  public static SavePasscodeUseCase newInstance(AuthRepository authRepository,
      CoroutineDispatcher dispatcher) {
    return new SavePasscodeUseCase(authRepository, dispatcher);
  }
}
