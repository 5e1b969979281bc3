/*
 * Creates OrdersViewModel instances for Dagger from seven providers, one per constructor
 * dependency. They supply order and margin use cases, an AccountBannerObserver, close, cancel and
 * closed-order use cases, and a String. The argument order must match in three places: the
 * constructor that stores the providers, get that resolves them, and newInstance that calls the
 * view model constructor. The javax.inject overload of create adapts its inputs with
 * Providers.asDaggerProvider before it delegates to that same constructor.
 */
package com.brilaria.feature.orders;

import com.brilaria.core.domain.account.repository.AccountBannerObserver;
import com.brilaria.core.domain.account_overview.usecase.ObserveAccountOverviewMarginsUseCase;
import com.brilaria.core.domain.orders.usecase.CancelPendingOrderUseCase;
import com.brilaria.core.domain.orders.usecase.CloseOrderUseCase;
import com.brilaria.core.domain.orders.usecase.GetClosedOrdersUseCase;
import com.brilaria.core.domain.orders.usecase.ObserveOrdersUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class OrdersViewModel_Factory implements Factory<OrdersViewModel> {
  private final Provider<ObserveOrdersUseCase> observeOrdersUseCaseProvider;

  private final Provider<ObserveAccountOverviewMarginsUseCase> observeAccountOverviewMarginsUseCaseProvider;

  private final Provider<AccountBannerObserver> accountBannerObserverProvider;

  private final Provider<CloseOrderUseCase> closeOrderUseCaseProvider;

  private final Provider<CancelPendingOrderUseCase> cancelPendingOrderUseCaseProvider;

  /**
   * Supplies GetClosedOrdersUseCase; the same name is reused for the matching parameters of the
   * constructor, create and newInstance.
   */
  private final Provider<GetClosedOrdersUseCase> getCloseOrdersUseCaseProvider;

  /**
   * Supplies the String that is passed last to the view model; the factory does not read it.
   */
  private final Provider<String> fileProviderAuthorityProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get runs.
   */
  public OrdersViewModel_Factory(Provider<ObserveOrdersUseCase> observeOrdersUseCaseProvider,
      Provider<ObserveAccountOverviewMarginsUseCase> observeAccountOverviewMarginsUseCaseProvider,
      Provider<AccountBannerObserver> accountBannerObserverProvider,
      Provider<CloseOrderUseCase> closeOrderUseCaseProvider,
      Provider<CancelPendingOrderUseCase> cancelPendingOrderUseCaseProvider,
      Provider<GetClosedOrdersUseCase> getCloseOrdersUseCaseProvider,
      Provider<String> fileProviderAuthorityProvider) {
    this.observeOrdersUseCaseProvider = observeOrdersUseCaseProvider;
    this.observeAccountOverviewMarginsUseCaseProvider = observeAccountOverviewMarginsUseCaseProvider;
    this.accountBannerObserverProvider = accountBannerObserverProvider;
    this.closeOrderUseCaseProvider = closeOrderUseCaseProvider;
    this.cancelPendingOrderUseCaseProvider = cancelPendingOrderUseCaseProvider;
    this.getCloseOrdersUseCaseProvider = getCloseOrdersUseCaseProvider;
    this.fileProviderAuthorityProvider = fileProviderAuthorityProvider;
  }

  @Override
  public OrdersViewModel get() {
    // Resolves every provider on each call and constructs a new OrdersViewModel; this factory
    // caches nothing, so any sharing of dependencies comes from how their providers were bound.
    // Arguments follow the constructor's order: for example, the sixth is the
    // GetClosedOrdersUseCase and the seventh is the String.
    return newInstance(observeOrdersUseCaseProvider.get(), observeAccountOverviewMarginsUseCaseProvider.get(), accountBannerObserverProvider.get(), closeOrderUseCaseProvider.get(), cancelPendingOrderUseCaseProvider.get(), getCloseOrdersUseCaseProvider.get(), fileProviderAuthorityProvider.get());
  }

  public static OrdersViewModel_Factory create(
      javax.inject.Provider<ObserveOrdersUseCase> observeOrdersUseCaseProvider,
      javax.inject.Provider<ObserveAccountOverviewMarginsUseCase> observeAccountOverviewMarginsUseCaseProvider,
      javax.inject.Provider<AccountBannerObserver> accountBannerObserverProvider,
      javax.inject.Provider<CloseOrderUseCase> closeOrderUseCaseProvider,
      javax.inject.Provider<CancelPendingOrderUseCase> cancelPendingOrderUseCaseProvider,
      javax.inject.Provider<GetClosedOrdersUseCase> getCloseOrdersUseCaseProvider,
      javax.inject.Provider<String> fileProviderAuthorityProvider) {
    // Wraps each of the seven javax.inject providers with Providers.asDaggerProvider, so callers
    // holding standard providers reach the same constructor as the other overload.
    return new OrdersViewModel_Factory(Providers.asDaggerProvider(observeOrdersUseCaseProvider), Providers.asDaggerProvider(observeAccountOverviewMarginsUseCaseProvider), Providers.asDaggerProvider(accountBannerObserverProvider), Providers.asDaggerProvider(closeOrderUseCaseProvider), Providers.asDaggerProvider(cancelPendingOrderUseCaseProvider), Providers.asDaggerProvider(getCloseOrdersUseCaseProvider), Providers.asDaggerProvider(fileProviderAuthorityProvider));
  }

  public static OrdersViewModel_Factory create(
      Provider<ObserveOrdersUseCase> observeOrdersUseCaseProvider,
      Provider<ObserveAccountOverviewMarginsUseCase> observeAccountOverviewMarginsUseCaseProvider,
      Provider<AccountBannerObserver> accountBannerObserverProvider,
      Provider<CloseOrderUseCase> closeOrderUseCaseProvider,
      Provider<CancelPendingOrderUseCase> cancelPendingOrderUseCaseProvider,
      Provider<GetClosedOrdersUseCase> getCloseOrdersUseCaseProvider,
      Provider<String> fileProviderAuthorityProvider) {
    // These inputs are already Dagger providers and are handed over unchanged.
    return new OrdersViewModel_Factory(observeOrdersUseCaseProvider, observeAccountOverviewMarginsUseCaseProvider, accountBannerObserverProvider, closeOrderUseCaseProvider, cancelPendingOrderUseCaseProvider, getCloseOrdersUseCaseProvider, fileProviderAuthorityProvider);
  }

  /**
   * Builds the view model directly from resolved values; get goes through here, so the view model
   * constructor is called from a single place.
   */
  public static OrdersViewModel newInstance(ObserveOrdersUseCase observeOrdersUseCase,
      ObserveAccountOverviewMarginsUseCase observeAccountOverviewMarginsUseCase,
      AccountBannerObserver accountBannerObserver, CloseOrderUseCase closeOrderUseCase,
      CancelPendingOrderUseCase cancelPendingOrderUseCase,
      GetClosedOrdersUseCase getCloseOrdersUseCase, String fileProviderAuthority) {
    return new OrdersViewModel(observeOrdersUseCase, observeAccountOverviewMarginsUseCase, accountBannerObserver, closeOrderUseCase, cancelPendingOrderUseCase, getCloseOrdersUseCase, fileProviderAuthority);
  }
}
