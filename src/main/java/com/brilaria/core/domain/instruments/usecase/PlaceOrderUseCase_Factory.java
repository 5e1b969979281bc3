/*
 * Supplies PlaceOrderUseCase instances. The constructor stores three providers, and get() pulls
 * one orders service, one coroutine dispatcher and one trading analytics interactor from them and
 * hands them to newInstance, which calls the use case constructor. The two static create overloads
 * build the factory; one of them first adapts javax.inject providers with
 * Providers.asDaggerProvider. newInstance can also be called directly when the three dependencies
 * are already at hand.
 */
package com.brilaria.core.domain.instruments.usecase;

import com.brilaria.analytics.analytics.interactors.trading.TradingAnalyticsInteractor;
import com.brilaria.core.domain.orders.service.OrdersService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PlaceOrderUseCase_Factory implements Factory<PlaceOrderUseCase> {
  private final Provider<OrdersService> ordersServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<TradingAnalyticsInteractor> tradingAnalyticsInteractorProvider;

  /**
   * Stores the providers without checking them, so a null provider fails with a
   * NullPointerException only when get() dereferences it.
   */
  public PlaceOrderUseCase_Factory(Provider<OrdersService> ordersServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<TradingAnalyticsInteractor> tradingAnalyticsInteractorProvider) {
    this.ordersServiceProvider = ordersServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.tradingAnalyticsInteractorProvider = tradingAnalyticsInteractorProvider;
  }

  @Override
  public PlaceOrderUseCase get() {
    // Each call constructs a new use case. Whether the three dependencies are shared between calls
    // depends on the providers, not on this factory.
    return newInstance(ordersServiceProvider.get(), dispatcherProvider.get(), tradingAnalyticsInteractorProvider.get());
  }

  public static PlaceOrderUseCase_Factory create(
      javax.inject.Provider<OrdersService> ordersServiceProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<TradingAnalyticsInteractor> tradingAnalyticsInteractorProvider) {
    return new PlaceOrderUseCase_Factory(Providers.asDaggerProvider(ordersServiceProvider), Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(tradingAnalyticsInteractorProvider));
  }

  public static PlaceOrderUseCase_Factory create(Provider<OrdersService> ordersServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<TradingAnalyticsInteractor> tradingAnalyticsInteractorProvider) {
    return new PlaceOrderUseCase_Factory(ordersServiceProvider, dispatcherProvider, tradingAnalyticsInteractorProvider);
  }

  public static PlaceOrderUseCase newInstance(OrdersService ordersService,
      CoroutineDispatcher dispatcher, TradingAnalyticsInteractor tradingAnalyticsInteractor) {
    return new PlaceOrderUseCase(ordersService, dispatcher, tradingAnalyticsInteractor);
  }
}
