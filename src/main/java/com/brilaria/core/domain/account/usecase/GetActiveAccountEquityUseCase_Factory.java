/*
 * Builds GetActiveAccountEquityUseCase instances for Dagger from an AccountsRepository provider
 * and a CoroutineDispatcher provider. A create overload sets up the two stored providers. Every
 * get() then resolves the repository, then the dispatcher, and hands both to newInstance, which
 * calls the use-case constructor.
 */
package com.brilaria.core.domain.account.usecase;

import com.brilaria.core.domain.account.repository.AccountsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetActiveAccountEquityUseCase_Factory implements Factory<GetActiveAccountEquityUseCase> {
  /**
   * These are held as providers rather than values, so the repository and dispatcher are resolved
   * at each get() and not when the factory is built.
   */
  private final Provider<AccountsRepository> accountsRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetActiveAccountEquityUseCase_Factory(
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetActiveAccountEquityUseCase get() {
    return newInstance(accountsRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetActiveAccountEquityUseCase_Factory create(
      javax.inject.Provider<AccountsRepository> accountsRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // This overload adapts javax.inject providers; the one below keeps Dagger providers as they
    // are.
    return new GetActiveAccountEquityUseCase_Factory(Providers.asDaggerProvider(accountsRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static GetActiveAccountEquityUseCase_Factory create(
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetActiveAccountEquityUseCase_Factory(accountsRepositoryProvider, dispatcherProvider);
  }

  public static GetActiveAccountEquityUseCase newInstance(AccountsRepository accountsRepository,
      CoroutineDispatcher dispatcher) {
    return new GetActiveAccountEquityUseCase(accountsRepository, dispatcher);
  }
}
