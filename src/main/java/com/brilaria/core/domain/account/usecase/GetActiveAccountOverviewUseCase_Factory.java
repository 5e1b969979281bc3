/*
 * Creates GetActiveAccountOverviewUseCase objects for Dagger from three providers: an
 * AccountService, an AccountsRepository and a CoroutineDispatcher. The constructor stores the
 * providers and a create overload builds the factory. get() resolves all three and forwards them
 * through newInstance to the use-case constructor. Both the service and the repository are
 * injected here, unlike the other factories in this package, which take only one of them.
 */
package com.brilaria.core.domain.account.usecase;

import com.brilaria.core.domain.account.repository.AccountService;
import com.brilaria.core.domain.account.repository.AccountsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetActiveAccountOverviewUseCase_Factory implements Factory<GetActiveAccountOverviewUseCase> {
  /**
   * Every method of this factory fixes the order of the three parameters as service, repository,
   * then dispatcher.
   */
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<AccountsRepository> accountsRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetActiveAccountOverviewUseCase_Factory(Provider<AccountService> accountServiceProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetActiveAccountOverviewUseCase get() {
    // Each call yields a new use case. The providers are asked in argument order, service first.
    return newInstance(accountServiceProvider.get(), accountsRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetActiveAccountOverviewUseCase_Factory create(
      javax.inject.Provider<AccountService> accountServiceProvider,
      javax.inject.Provider<AccountsRepository> accountsRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // Adapts each javax.inject provider.
    return new GetActiveAccountOverviewUseCase_Factory(Providers.asDaggerProvider(accountServiceProvider), Providers.asDaggerProvider(accountsRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static GetActiveAccountOverviewUseCase_Factory create(
      Provider<AccountService> accountServiceProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetActiveAccountOverviewUseCase_Factory(accountServiceProvider, accountsRepositoryProvider, dispatcherProvider);
  }

  public static GetActiveAccountOverviewUseCase newInstance(AccountService accountService,
      AccountsRepository accountsRepository, CoroutineDispatcher dispatcher) {
    // Builds the use case from values that are already created, with no provider lookup.
    return new GetActiveAccountOverviewUseCase(accountService, accountsRepository, dispatcher);
  }
}
