/*
 * Builds RemoveAccountFromFavouritesUseCase objects from two providers, an AccountService and a
 * CoroutineDispatcher. The create overloads fix the providers. get() then takes one value from
 * each provider, and newInstance constructs a new use case from those values on every call, so
 * nothing is cached here.
 */
package com.brilaria.core.domain.account.usecase;

import com.brilaria.core.domain.account.repository.AccountService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RemoveAccountFromFavouritesUseCase_Factory implements Factory<RemoveAccountFromFavouritesUseCase> {
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public RemoveAccountFromFavouritesUseCase_Factory(
      Provider<AccountService> accountServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // The providers are stored as given with no null check, so a null provider only fails once
    // get() calls it.
    this.accountServiceProvider = accountServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RemoveAccountFromFavouritesUseCase get() {
    // Queries the service provider before the dispatcher provider, which matches the parameter
    // order of newInstance.
    return newInstance(accountServiceProvider.get(), dispatcherProvider.get());
  }

  public static RemoveAccountFromFavouritesUseCase_Factory create(
      javax.inject.Provider<AccountService> accountServiceProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // Adapts javax.inject providers through Providers.asDaggerProvider before they are stored.
    return new RemoveAccountFromFavouritesUseCase_Factory(Providers.asDaggerProvider(accountServiceProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static RemoveAccountFromFavouritesUseCase_Factory create(
      Provider<AccountService> accountServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RemoveAccountFromFavouritesUseCase_Factory(accountServiceProvider, dispatcherProvider);
  }

  public static RemoveAccountFromFavouritesUseCase newInstance(AccountService accountService,
      CoroutineDispatcher dispatcher) {
    // Called by get(), and also usable directly by code that already holds both dependencies.
    return new RemoveAccountFromFavouritesUseCase(accountService, dispatcher);
  }
}
