/*
 * Builds GetIsDemoAccountUseCase objects for Dagger from three providers: an AccountsRepository, a
 * SessionRepository and a CoroutineDispatcher. The create overloads store the providers, wrapping
 * javax.inject ones when needed. Each get call resolves the three providers in that order and
 * passes the results to newInstance, which calls the use case constructor. This is the only
 * factory in the package that takes a SessionRepository.
 */
package com.brilaria.core.domain.account_overview.usecase;

import com.brilaria.core.domain.account.repository.AccountsRepository;
import com.brilaria.core.domain.session.repository.SessionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetIsDemoAccountUseCase_Factory implements Factory<GetIsDemoAccountUseCase> {
  private final Provider<AccountsRepository> accountsRepositoryProvider;

  /**
   * SessionRepository sits between the accounts repository and the dispatcher. That middle
   * position is kept in the constructor, in get and in newInstance.
   */
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetIsDemoAccountUseCase_Factory(Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetIsDemoAccountUseCase get() {
    // The three providers are called from left to right. If the accounts repository provider
    // throws, the session and dispatcher providers are never called.
    return newInstance(accountsRepositoryProvider.get(), sessionRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetIsDemoAccountUseCase_Factory create(
      javax.inject.Provider<AccountsRepository> accountsRepositoryProvider,
      javax.inject.Provider<SessionRepository> sessionRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // Each javax.inject provider is adapted with Providers.asDaggerProvider before the constructor
    // stores it.
    return new GetIsDemoAccountUseCase_Factory(Providers.asDaggerProvider(accountsRepositoryProvider), Providers.asDaggerProvider(sessionRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static GetIsDemoAccountUseCase_Factory create(
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetIsDemoAccountUseCase_Factory(accountsRepositoryProvider, sessionRepositoryProvider, dispatcherProvider);
  }

  /**
   * The three parameter types are distinct, so a call with the arguments in the wrong order fails
   * at compile time rather than at run time.
   */
  public static GetIsDemoAccountUseCase newInstance(AccountsRepository accountsRepository,
      SessionRepository sessionRepository, CoroutineDispatcher dispatcher) {
    return new GetIsDemoAccountUseCase(accountsRepository, sessionRepository, dispatcher);
  }
}
