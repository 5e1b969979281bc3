/*
 * Supplies SwitchToAccountUseCase objects built from an AccountService and a CoroutineDispatcher,
 * both taken from providers that either create overload fixes. On each get() call, one value is
 * drawn from each provider and a new use case is constructed through newInstance.
 */
package com.brilaria.core.domain.account.usecase;

import com.brilaria.core.domain.account.repository.AccountService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SwitchToAccountUseCase_Factory implements Factory<SwitchToAccountUseCase> {
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public SwitchToAccountUseCase_Factory(Provider<AccountService> accountServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SwitchToAccountUseCase get() {
    // The two providers are read once each, in declaration order, and their results are passed
    // positionally.
    return newInstance(accountServiceProvider.get(), dispatcherProvider.get());
  }

  public static SwitchToAccountUseCase_Factory create(
      javax.inject.Provider<AccountService> accountServiceProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // Wraps the javax.inject providers with Providers.asDaggerProvider, because the constructor
    // accepts only the dagger.internal type.
    return new SwitchToAccountUseCase_Factory(Providers.asDaggerProvider(accountServiceProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static SwitchToAccountUseCase_Factory create(
      Provider<AccountService> accountServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Keeps the given dagger.internal providers as they are.
    return new SwitchToAccountUseCase_Factory(accountServiceProvider, dispatcherProvider);
  }

  public static SwitchToAccountUseCase newInstance(AccountService accountService,
      CoroutineDispatcher dispatcher) {
    // Builds the use case straight from the supplied service and dispatcher, without any provider
    // lookup.
    return new SwitchToAccountUseCase(accountService, dispatcher);
  }
}
