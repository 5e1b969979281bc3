/*
 * Creates GetAccountNameUseCase objects for Dagger from an AccountsRepository provider and a
 * CoroutineDispatcher provider. Callers use one of the create overloads, which adapts javax.inject
 * providers when needed. After that, get resolves the repository and then the dispatcher and
 * passes both to newInstance.
 */
package com.brilaria.core.domain.account_overview.usecase;

import com.brilaria.core.domain.account.repository.AccountsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetAccountNameUseCase_Factory implements Factory<GetAccountNameUseCase> {
  /**
   * This field keeps the provider itself, so each get call asks it again. Whether the same
   * repository object comes back depends on that provider.
   */
  private final Provider<AccountsRepository> accountsRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetAccountNameUseCase_Factory(Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetAccountNameUseCase get() {
    // The repository provider is called before the dispatcher provider. An exception from the
    // first call stops the second from running.
    return newInstance(accountsRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetAccountNameUseCase_Factory create(
      javax.inject.Provider<AccountsRepository> accountsRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // Wraps both javax.inject providers through Providers.asDaggerProvider so the stored fields
    // have a single type.
    return new GetAccountNameUseCase_Factory(Providers.asDaggerProvider(accountsRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static GetAccountNameUseCase_Factory create(
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetAccountNameUseCase_Factory(accountsRepositoryProvider, dispatcherProvider);
  }

  /**
   * Calls the use case constructor with the repository first and the dispatcher second, the same
   * order as the factory's fields.
   */
  public static GetAccountNameUseCase newInstance(AccountsRepository accountsRepository,
      CoroutineDispatcher dispatcher) {
    return new GetAccountNameUseCase(accountsRepository, dispatcher);
  }
}
