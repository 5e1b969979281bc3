/*
 * Builds GetCreateAccountTypeParamsUseCase instances for Dagger from an AccountService provider
 * and a CoroutineDispatcher provider. The two stored providers are resolved on each get(), service
 * first. The results are handed to newInstance, which runs the use-case constructor.
 */
package com.brilaria.core.domain.account.usecase;

import com.brilaria.core.domain.account.repository.AccountService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetCreateAccountTypeParamsUseCase_Factory implements Factory<GetCreateAccountTypeParamsUseCase> {
  /**
   * Both fields are final and set once in the constructor, so a factory always draws from the same
   * pair of providers.
   */
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetCreateAccountTypeParamsUseCase_Factory(
      Provider<AccountService> accountServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetCreateAccountTypeParamsUseCase get() {
    return newInstance(accountServiceProvider.get(), dispatcherProvider.get());
  }

  public static GetCreateAccountTypeParamsUseCase_Factory create(
      javax.inject.Provider<AccountService> accountServiceProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // Adapts javax.inject providers to Dagger's Provider before storing them.
    return new GetCreateAccountTypeParamsUseCase_Factory(Providers.asDaggerProvider(accountServiceProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static GetCreateAccountTypeParamsUseCase_Factory create(
      Provider<AccountService> accountServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetCreateAccountTypeParamsUseCase_Factory(accountServiceProvider, dispatcherProvider);
  }

  /**
   * Lets code build the use case from values it already holds.
   */
  public static GetCreateAccountTypeParamsUseCase newInstance(AccountService accountService,
      CoroutineDispatcher dispatcher) {
    return new GetCreateAccountTypeParamsUseCase(accountService, dispatcher);
  }
}
