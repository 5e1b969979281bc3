/*
 * Builds ChangeAccountLeverageUseCase objects for Dagger from an AccountService provider and a
 * CoroutineDispatcher provider. Either create overload stores the providers, get resolves both and
 * passes the values to newInstance, and newInstance is where the use case constructor is called.
 */
package com.brilaria.core.domain.account_overview.usecase;

import com.brilaria.core.domain.account.repository.AccountService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ChangeAccountLeverageUseCase_Factory implements Factory<ChangeAccountLeverageUseCase> {
  /**
   * The field holds a provider instead of a resolved AccountService, so the lookup runs on each
   * get call and not when the factory is built.
   */
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ChangeAccountLeverageUseCase_Factory(
      Provider<AccountService> accountServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ChangeAccountLeverageUseCase get() {
    // Java evaluates arguments from left to right, so the AccountService provider is asked first;
    // if it throws, the dispatcher provider is never called.
    return newInstance(accountServiceProvider.get(), dispatcherProvider.get());
  }

  /**
   * Adapts plain javax.inject providers with Providers.asDaggerProvider, so the fields always hold
   * the Dagger provider type.
   */
  public static ChangeAccountLeverageUseCase_Factory create(
      javax.inject.Provider<AccountService> accountServiceProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ChangeAccountLeverageUseCase_Factory(Providers.asDaggerProvider(accountServiceProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static ChangeAccountLeverageUseCase_Factory create(
      Provider<AccountService> accountServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ChangeAccountLeverageUseCase_Factory(accountServiceProvider, dispatcherProvider);
  }

  public static ChangeAccountLeverageUseCase newInstance(AccountService accountService,
      CoroutineDispatcher dispatcher) {
    return new ChangeAccountLeverageUseCase(accountService, dispatcher);
  }
}
