/*
 * Produces GetCopyTradingAccountsOverviewUseCase objects for Dagger using an AccountService
 * provider and a CoroutineDispatcher provider. A create overload builds the factory. Each get()
 * resolves both providers and passes the results through newInstance to the use-case constructor.
 */
package com.brilaria.core.domain.account.usecase;

import com.brilaria.core.domain.account.repository.AccountService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetCopyTradingAccountsOverviewUseCase_Factory implements Factory<GetCopyTradingAccountsOverviewUseCase> {
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetCopyTradingAccountsOverviewUseCase_Factory(
      Provider<AccountService> accountServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetCopyTradingAccountsOverviewUseCase get() {
    // No instance is cached, so each call constructs a separate use case. The service provider is
    // called before the dispatcher provider.
    return newInstance(accountServiceProvider.get(), dispatcherProvider.get());
  }

  public static GetCopyTradingAccountsOverviewUseCase_Factory create(
      javax.inject.Provider<AccountService> accountServiceProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // The javax.inject overload adapts both providers so the fields keep Dagger's Provider type.
    return new GetCopyTradingAccountsOverviewUseCase_Factory(Providers.asDaggerProvider(accountServiceProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static GetCopyTradingAccountsOverviewUseCase_Factory create(
      Provider<AccountService> accountServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetCopyTradingAccountsOverviewUseCase_Factory(accountServiceProvider, dispatcherProvider);
  }

  /**
   * Accepts ready dependencies in constructor order: service, then dispatcher.
   */
  public static GetCopyTradingAccountsOverviewUseCase newInstance(AccountService accountService,
      CoroutineDispatcher dispatcher) {
    return new GetCopyTradingAccountsOverviewUseCase(accountService, dispatcher);
  }
}
