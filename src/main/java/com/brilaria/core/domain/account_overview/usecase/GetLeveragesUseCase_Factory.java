/*
 * Creates GetLeveragesUseCase objects for Dagger from an AccountService provider and a
 * CoroutineDispatcher provider. A create overload stores the providers. get resolves the service
 * and then the dispatcher and passes both to newInstance, which builds the use case.
 */
package com.brilaria.core.domain.account_overview.usecase;

import com.brilaria.core.domain.account.repository.AccountService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetLeveragesUseCase_Factory implements Factory<GetLeveragesUseCase> {
  /**
   * This field keeps the AccountService provider and asks it again on each get call.
   */
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetLeveragesUseCase_Factory(Provider<AccountService> accountServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetLeveragesUseCase get() {
    // The service is resolved first, so a failure there means the dispatcher provider is never
    // called.
    return newInstance(accountServiceProvider.get(), dispatcherProvider.get());
  }

  public static GetLeveragesUseCase_Factory create(
      javax.inject.Provider<AccountService> accountServiceProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // Adapts both javax.inject providers with Providers.asDaggerProvider so the constructor
    // receives Dagger providers.
    return new GetLeveragesUseCase_Factory(Providers.asDaggerProvider(accountServiceProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static GetLeveragesUseCase_Factory create(
      Provider<AccountService> accountServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetLeveragesUseCase_Factory(accountServiceProvider, dispatcherProvider);
  }

  /**
   * Calls the constructor with the service first and the dispatcher second, the same order used in
   * get.
   */
  public static GetLeveragesUseCase newInstance(AccountService accountService,
      CoroutineDispatcher dispatcher) {
    return new GetLeveragesUseCase(accountService, dispatcher);
  }
}
