/*
 * Produces SetAccountAsFavouriteUseCase objects from an AccountService provider and a
 * CoroutineDispatcher provider. The create methods choose the providers once. Each get() call
 * resolves both providers afresh and constructs a new use case through newInstance.
 */
package com.brilaria.core.domain.account.usecase;

import com.brilaria.core.domain.account.repository.AccountService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SetAccountAsFavouriteUseCase_Factory implements Factory<SetAccountAsFavouriteUseCase> {
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public SetAccountAsFavouriteUseCase_Factory(Provider<AccountService> accountServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Each reference is kept for the life of the factory and is read again on every get() call.
    this.accountServiceProvider = accountServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SetAccountAsFavouriteUseCase get() {
    // Service first, then dispatcher: the values are positional, so this order has to follow the
    // newInstance signature.
    return newInstance(accountServiceProvider.get(), dispatcherProvider.get());
  }

  public static SetAccountAsFavouriteUseCase_Factory create(
      javax.inject.Provider<AccountService> accountServiceProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // For javax.inject providers, each one is converted with Providers.asDaggerProvider to fit the
    // stored field type.
    return new SetAccountAsFavouriteUseCase_Factory(Providers.asDaggerProvider(accountServiceProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static SetAccountAsFavouriteUseCase_Factory create(
      Provider<AccountService> accountServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Passes dagger.internal providers straight to the constructor without any conversion.
    return new SetAccountAsFavouriteUseCase_Factory(accountServiceProvider, dispatcherProvider);
  }

  public static SetAccountAsFavouriteUseCase newInstance(AccountService accountService,
      CoroutineDispatcher dispatcher) {
    return new SetAccountAsFavouriteUseCase(accountService, dispatcher);
  }
}
