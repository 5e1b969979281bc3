/*
 * Builds UnarchiveAccountUseCase objects from two providers, one for AccountService and one for
 * CoroutineDispatcher. Either create overload fixes the providers. Each get() call resolves both
 * providers and hands the values to newInstance, which returns a new use case every time, so the
 * factory holds no instance of its own.
 */
package com.brilaria.core.domain.account.usecase;

import com.brilaria.core.domain.account.repository.AccountService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UnarchiveAccountUseCase_Factory implements Factory<UnarchiveAccountUseCase> {
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public UnarchiveAccountUseCase_Factory(Provider<AccountService> accountServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UnarchiveAccountUseCase get() {
    // Resolves the service before the dispatcher, following the parameter order of newInstance.
    return newInstance(accountServiceProvider.get(), dispatcherProvider.get());
  }

  public static UnarchiveAccountUseCase_Factory create(
      javax.inject.Provider<AccountService> accountServiceProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // Applies Providers.asDaggerProvider to each javax.inject provider so the fields can store it.
    return new UnarchiveAccountUseCase_Factory(Providers.asDaggerProvider(accountServiceProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static UnarchiveAccountUseCase_Factory create(
      Provider<AccountService> accountServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Passes dagger.internal providers through without wrapping them.
    return new UnarchiveAccountUseCase_Factory(accountServiceProvider, dispatcherProvider);
  }

  public static UnarchiveAccountUseCase newInstance(AccountService accountService,
      CoroutineDispatcher dispatcher) {
    // Shared construction path for get() and for callers that already hold both dependencies.
    return new UnarchiveAccountUseCase(accountService, dispatcher);
  }
}
