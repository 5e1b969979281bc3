/*
 * Creates CreateTypeAccountUseCase objects for Dagger from three providers: an AccountService, a
 * CoroutineDispatcher and a CommonAnalyticsInteractor. A create overload either adapts the
 * providers or keeps them as given, and the constructor stores them. get() resolves all three and
 * forwards them to newInstance, which calls the use-case constructor with the same argument order.
 */
package com.brilaria.core.domain.account.usecase;

import com.brilaria.analytics.analytics.interactors.common.CommonAnalyticsInteractor;
import com.brilaria.core.domain.account.repository.AccountService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CreateTypeAccountUseCase_Factory implements Factory<CreateTypeAccountUseCase> {
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<CommonAnalyticsInteractor> commonAnalyticsInteractorProvider;

  /**
   * The parameter order here, in both create overloads and in newInstance, is service, dispatcher,
   * then analytics interactor. It must stay in line with the use-case constructor.
   */
  public CreateTypeAccountUseCase_Factory(Provider<AccountService> accountServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CommonAnalyticsInteractor> commonAnalyticsInteractorProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.commonAnalyticsInteractorProvider = commonAnalyticsInteractorProvider;
  }

  @Override
  public CreateTypeAccountUseCase get() {
    // A fresh use case is returned on every call. The three dependencies are resolved left to
    // right, in the order they are passed.
    return newInstance(accountServiceProvider.get(), dispatcherProvider.get(), commonAnalyticsInteractorProvider.get());
  }

  public static CreateTypeAccountUseCase_Factory create(
      javax.inject.Provider<AccountService> accountServiceProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<CommonAnalyticsInteractor> commonAnalyticsInteractorProvider) {
    // Each javax.inject provider is adapted separately.
    return new CreateTypeAccountUseCase_Factory(Providers.asDaggerProvider(accountServiceProvider), Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(commonAnalyticsInteractorProvider));
  }

  public static CreateTypeAccountUseCase_Factory create(
      Provider<AccountService> accountServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CommonAnalyticsInteractor> commonAnalyticsInteractorProvider) {
    return new CreateTypeAccountUseCase_Factory(accountServiceProvider, dispatcherProvider, commonAnalyticsInteractorProvider);
  }

  public static CreateTypeAccountUseCase newInstance(AccountService accountService,
      CoroutineDispatcher dispatcher, CommonAnalyticsInteractor commonAnalyticsInteractor) {
    return new CreateTypeAccountUseCase(accountService, dispatcher, commonAnalyticsInteractor);
  }
}
