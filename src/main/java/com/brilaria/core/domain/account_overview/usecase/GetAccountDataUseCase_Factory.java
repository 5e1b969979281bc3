/*
 * Supplies GetAccountDataUseCase objects to Dagger from a CoroutineDispatcher provider and an
 * AccountsRepository provider. The create overloads store the providers, wrapping javax.inject
 * ones first. Each get call resolves both providers and passes the values to newInstance, which
 * builds the use case.
 */
package com.brilaria.core.domain.account_overview.usecase;

import com.brilaria.core.domain.account.repository.AccountsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetAccountDataUseCase_Factory implements Factory<GetAccountDataUseCase> {
  /**
   * The dispatcher comes first in this factory, unlike the sibling factories, because the order
   * here follows the use case constructor.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<AccountsRepository> accountsRepositoryProvider;

  public GetAccountDataUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AccountsRepository> accountsRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
  }

  @Override
  public GetAccountDataUseCase get() {
    // The dispatcher provider is resolved before the repository provider because arguments are
    // evaluated from left to right.
    return newInstance(ioDispatcherProvider.get(), accountsRepositoryProvider.get());
  }

  public static GetAccountDataUseCase_Factory create(
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider,
      javax.inject.Provider<AccountsRepository> accountsRepositoryProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider before it reaches the
    // constructor.
    return new GetAccountDataUseCase_Factory(Providers.asDaggerProvider(ioDispatcherProvider), Providers.asDaggerProvider(accountsRepositoryProvider));
  }

  public static GetAccountDataUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AccountsRepository> accountsRepositoryProvider) {
    return new GetAccountDataUseCase_Factory(ioDispatcherProvider, accountsRepositoryProvider);
  }

  /**
   * The parameter order mirrors GetAccountDataUseCase's constructor. The two types differ, so
   * swapping them would not compile.
   */
  public static GetAccountDataUseCase newInstance(CoroutineDispatcher ioDispatcher,
      AccountsRepository accountsRepository) {
    return new GetAccountDataUseCase(ioDispatcher, accountsRepository);
  }
}
