/*
 * Builds GetSelfTradingAccountsOverviewUseCase objects for Dagger from three providers: an
 * AccountService, an AccountsRepository and a CoroutineDispatcher. Either create overload fixes
 * the providers when the factory is made. Each get() call then asks every provider for one value
 * and passes the three values to newInstance, which constructs a fresh use case. The factory keeps
 * no use case of its own between calls, so two get() calls never return the same object.
 */
package com.brilaria.core.domain.account.usecase;

import com.brilaria.core.domain.account.repository.AccountService;
import com.brilaria.core.domain.account.repository.AccountsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetSelfTradingAccountsOverviewUseCase_Factory implements Factory<GetSelfTradingAccountsOverviewUseCase> {
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<AccountsRepository> accountsRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetSelfTradingAccountsOverviewUseCase_Factory(
      Provider<AccountService> accountServiceProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetSelfTradingAccountsOverviewUseCase get() {
    // Java evaluates these arguments left to right, so the service, repository and dispatcher
    // providers are each queried once per call, in that order, which matches the positional
    // parameters of newInstance.
    return newInstance(accountServiceProvider.get(), accountsRepositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Accepts javax.inject providers and adapts each one with Providers.asDaggerProvider, because
   * the constructor only stores the dagger.internal type.
   */
  public static GetSelfTradingAccountsOverviewUseCase_Factory create(
      javax.inject.Provider<AccountService> accountServiceProvider,
      javax.inject.Provider<AccountsRepository> accountsRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetSelfTradingAccountsOverviewUseCase_Factory(Providers.asDaggerProvider(accountServiceProvider), Providers.asDaggerProvider(accountsRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  /**
   * Takes providers that already have the dagger.internal type and stores them as they are, with
   * no wrapping.
   */
  public static GetSelfTradingAccountsOverviewUseCase_Factory create(
      Provider<AccountService> accountServiceProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetSelfTradingAccountsOverviewUseCase_Factory(accountServiceProvider, accountsRepositoryProvider, dispatcherProvider);
  }

  /**
   * Bypasses the providers entirely, so callers that already hold all three dependencies can build
   * the use case directly; get() also ends here.
   */
  public static GetSelfTradingAccountsOverviewUseCase newInstance(AccountService accountService,
      AccountsRepository accountsRepository, CoroutineDispatcher dispatcher) {
    return new GetSelfTradingAccountsOverviewUseCase(accountService, accountsRepository, dispatcher);
  }
}
