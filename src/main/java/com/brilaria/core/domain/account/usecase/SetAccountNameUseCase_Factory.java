/*
 * Makes a new SetAccountNameUseCase on every get() call, using one AccountService and one
 * CoroutineDispatcher freshly taken from the stored providers. Either create overload supplies
 * those providers. newInstance holds the construction step itself, so get() and outside callers
 * build the object the same way.
 */
package com.brilaria.core.domain.account.usecase;

import com.brilaria.core.domain.account.repository.AccountService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SetAccountNameUseCase_Factory implements Factory<SetAccountNameUseCase> {
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public SetAccountNameUseCase_Factory(Provider<AccountService> accountServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SetAccountNameUseCase get() {
    // Resolves both dependencies once each and passes them on, in the order that newInstance
    // declares them.
    return newInstance(accountServiceProvider.get(), dispatcherProvider.get());
  }

  public static SetAccountNameUseCase_Factory create(
      javax.inject.Provider<AccountService> accountServiceProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // Converts the javax.inject providers with Providers.asDaggerProvider, since the fields hold
    // the dagger.internal type.
    return new SetAccountNameUseCase_Factory(Providers.asDaggerProvider(accountServiceProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static SetAccountNameUseCase_Factory create(
      Provider<AccountService> accountServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // This overload is for providers that already have the dagger.internal type, and it keeps them
    // unwrapped.
    return new SetAccountNameUseCase_Factory(accountServiceProvider, dispatcherProvider);
  }

  public static SetAccountNameUseCase newInstance(AccountService accountService,
      CoroutineDispatcher dispatcher) {
    // No provider is involved here; the arguments go directly into the use case constructor.
    return new SetAccountNameUseCase(accountService, dispatcher);
  }
}
