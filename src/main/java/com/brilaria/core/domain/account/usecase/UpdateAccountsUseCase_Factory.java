/*
 * Creates UpdateAccountsUseCase objects from an AccountService provider and a CoroutineDispatcher
 * provider, which are fixed by either create overload. Every get() call resolves both providers
 * again and constructs a new use case via newInstance, so results are never shared between calls.
 */
package com.brilaria.core.domain.account.usecase;

import com.brilaria.core.domain.account.repository.AccountService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UpdateAccountsUseCase_Factory implements Factory<UpdateAccountsUseCase> {
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public UpdateAccountsUseCase_Factory(Provider<AccountService> accountServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UpdateAccountsUseCase get() {
    // Takes one value from each provider per call, service first, to match the newInstance
    // parameters.
    return newInstance(accountServiceProvider.get(), dispatcherProvider.get());
  }

  public static UpdateAccountsUseCase_Factory create(
      javax.inject.Provider<AccountService> accountServiceProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // Adapts javax.inject providers with Providers.asDaggerProvider before storing them.
    return new UpdateAccountsUseCase_Factory(Providers.asDaggerProvider(accountServiceProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static UpdateAccountsUseCase_Factory create(
      Provider<AccountService> accountServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Stores dagger.internal providers as received.
    return new UpdateAccountsUseCase_Factory(accountServiceProvider, dispatcherProvider);
  }

  public static UpdateAccountsUseCase newInstance(AccountService accountService,
      CoroutineDispatcher dispatcher) {
    // Creates the use case directly from resolved values; get() relies on this method as well.
    return new UpdateAccountsUseCase(accountService, dispatcher);
  }
}
