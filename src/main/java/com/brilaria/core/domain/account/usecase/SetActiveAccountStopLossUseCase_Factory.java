/*
 * Creates SetActiveAccountStopLossUseCase objects from a provider of AccountService and a provider
 * of CoroutineDispatcher. The create overloads set the providers. Each get() call pulls one value
 * from each provider and passes both to newInstance, so every call yields a separate use case.
 */
package com.brilaria.core.domain.account.usecase;

import com.brilaria.core.domain.account.repository.AccountService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SetActiveAccountStopLossUseCase_Factory implements Factory<SetActiveAccountStopLossUseCase> {
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public SetActiveAccountStopLossUseCase_Factory(Provider<AccountService> accountServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SetActiveAccountStopLossUseCase get() {
    // Both providers are consulted on every call, service first and dispatcher second, to line up
    // with the newInstance parameters.
    return newInstance(accountServiceProvider.get(), dispatcherProvider.get());
  }

  public static SetActiveAccountStopLossUseCase_Factory create(
      javax.inject.Provider<AccountService> accountServiceProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // Javax.inject providers are adapted one by one through Providers.asDaggerProvider before
    // reaching the constructor.
    return new SetActiveAccountStopLossUseCase_Factory(Providers.asDaggerProvider(accountServiceProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static SetActiveAccountStopLossUseCase_Factory create(
      Provider<AccountService> accountServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Dagger.internal providers are stored unchanged.
    return new SetActiveAccountStopLossUseCase_Factory(accountServiceProvider, dispatcherProvider);
  }

  public static SetActiveAccountStopLossUseCase newInstance(AccountService accountService,
      CoroutineDispatcher dispatcher) {
    // Constructs the use case from already resolved values; get() uses this same path.
    return new SetActiveAccountStopLossUseCase(accountService, dispatcher);
  }
}
