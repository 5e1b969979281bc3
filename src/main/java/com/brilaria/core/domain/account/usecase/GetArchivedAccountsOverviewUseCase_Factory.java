/*
 * Supplies GetArchivedAccountsOverviewUseCase instances to Dagger from an AccountService provider
 * and a CoroutineDispatcher provider. Each get() resolves the service, then the dispatcher, and
 * passes them to newInstance, which calls the constructor.
 */
package com.brilaria.core.domain.account.usecase;

import com.brilaria.core.domain.account.repository.AccountService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetArchivedAccountsOverviewUseCase_Factory implements Factory<GetArchivedAccountsOverviewUseCase> {
  /**
   * The stored providers are queried on every get(). One factory can therefore hand out many use
   * cases, each built from whatever the providers return at that time.
   */
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetArchivedAccountsOverviewUseCase_Factory(
      Provider<AccountService> accountServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetArchivedAccountsOverviewUseCase get() {
    return newInstance(accountServiceProvider.get(), dispatcherProvider.get());
  }

  public static GetArchivedAccountsOverviewUseCase_Factory create(
      javax.inject.Provider<AccountService> accountServiceProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // javax.inject providers are adapted here; Dagger providers go straight through the other
    // overload.
    return new GetArchivedAccountsOverviewUseCase_Factory(Providers.asDaggerProvider(accountServiceProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static GetArchivedAccountsOverviewUseCase_Factory create(
      Provider<AccountService> accountServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetArchivedAccountsOverviewUseCase_Factory(accountServiceProvider, dispatcherProvider);
  }

  /**
   * Static entry point that bypasses the providers entirely.
   */
  public static GetArchivedAccountsOverviewUseCase newInstance(AccountService accountService,
      CoroutineDispatcher dispatcher) {
    return new GetArchivedAccountsOverviewUseCase(accountService, dispatcher);
  }
}
