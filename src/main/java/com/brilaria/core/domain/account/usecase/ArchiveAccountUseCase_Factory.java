/*
 * Builds ArchiveAccountUseCase instances for Dagger from an AccountService provider and a
 * CoroutineDispatcher provider. Callers get the factory through one of the two create overloads.
 * Each get() then pulls both dependencies and hands them to newInstance, which calls the use-case
 * constructor.
 */
package com.brilaria.core.domain.account.usecase;

import com.brilaria.core.domain.account.repository.AccountService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ArchiveAccountUseCase_Factory implements Factory<ArchiveAccountUseCase> {
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ArchiveAccountUseCase_Factory(Provider<AccountService> accountServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ArchiveAccountUseCase get() {
    // Each call builds a new use case. Java evaluates the two provider calls left to right, so the
    // service is resolved before the dispatcher.
    return newInstance(accountServiceProvider.get(), dispatcherProvider.get());
  }

  public static ArchiveAccountUseCase_Factory create(
      javax.inject.Provider<AccountService> accountServiceProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // javax.inject providers are adapted to Dagger's own Provider type, so both overloads store
    // the same field type.
    return new ArchiveAccountUseCase_Factory(Providers.asDaggerProvider(accountServiceProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static ArchiveAccountUseCase_Factory create(
      Provider<AccountService> accountServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ArchiveAccountUseCase_Factory(accountServiceProvider, dispatcherProvider);
  }

  public static ArchiveAccountUseCase newInstance(AccountService accountService,
      CoroutineDispatcher dispatcher) {
    return new ArchiveAccountUseCase(accountService, dispatcher);
  }
}
