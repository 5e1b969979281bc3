/*
 * Produces GetIsAccountMt5UseCase objects for Dagger from an AccountsRepository provider and a
 * CoroutineDispatcher provider. A create overload builds the factory, and get resolves both
 * providers in order and hands them to newInstance. newInstance constructs the use case.
 */
package com.brilaria.core.domain.account_overview.usecase;

import com.brilaria.core.domain.account.repository.AccountsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetIsAccountMt5UseCase_Factory implements Factory<GetIsAccountMt5UseCase> {
  /**
   * The repository is resolved on each get call through this provider, not captured once when the
   * factory is created.
   */
  private final Provider<AccountsRepository> accountsRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetIsAccountMt5UseCase_Factory(Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetIsAccountMt5UseCase get() {
    // Arguments are evaluated from left to right, so the repository is obtained before the
    // dispatcher.
    return newInstance(accountsRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetIsAccountMt5UseCase_Factory create(
      javax.inject.Provider<AccountsRepository> accountsRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // Use this overload with javax.inject providers; each one is adapted with
    // Providers.asDaggerProvider before it is stored.
    return new GetIsAccountMt5UseCase_Factory(Providers.asDaggerProvider(accountsRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static GetIsAccountMt5UseCase_Factory create(
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetIsAccountMt5UseCase_Factory(accountsRepositoryProvider, dispatcherProvider);
  }

  /**
   * The argument order matches GetIsAccountMt5UseCase's constructor: the repository, then the
   * dispatcher.
   */
  public static GetIsAccountMt5UseCase newInstance(AccountsRepository accountsRepository,
      CoroutineDispatcher dispatcher) {
    return new GetIsAccountMt5UseCase(accountsRepository, dispatcher);
  }
}
