/*
 * Dagger Factory that creates a CancelPendingOrderUseCase from a coroutine dispatcher, an
 * OrdersService and a Notificator. get resolves the three providers on each call and forwards them
 * to newInstance, so every call yields a new use case instance.
 */
package com.brilaria.core.domain.orders.usecase;

import com.brilaria.core.domain.notificator.Notificator;
import com.brilaria.core.domain.orders.service.OrdersService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CancelPendingOrderUseCase_Factory implements Factory<CancelPendingOrderUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<OrdersService> ordersServiceProvider;

  private final Provider<Notificator> notificatorProvider;

  public CancelPendingOrderUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<OrdersService> ordersServiceProvider, Provider<Notificator> notificatorProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.ordersServiceProvider = ordersServiceProvider;
    this.notificatorProvider = notificatorProvider;
  }

  @Override
  public CancelPendingOrderUseCase get() {
    // Providers are resolved in constructor-parameter order; because the three types differ, a
    // mismatch fails to compile rather than miswiring.
    return newInstance(dispatcherProvider.get(), ordersServiceProvider.get(), notificatorProvider.get());
  }

  /**
   * Adapts javax.inject providers with Providers.asDaggerProvider, then uses the same constructor
   * as the dagger.internal overload below.
   */
  public static CancelPendingOrderUseCase_Factory create(
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<OrdersService> ordersServiceProvider,
      javax.inject.Provider<Notificator> notificatorProvider) {
    return new CancelPendingOrderUseCase_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(ordersServiceProvider), Providers.asDaggerProvider(notificatorProvider));
  }

  public static CancelPendingOrderUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<OrdersService> ordersServiceProvider, Provider<Notificator> notificatorProvider) {
    return new CancelPendingOrderUseCase_Factory(dispatcherProvider, ordersServiceProvider, notificatorProvider);
  }

  /**
   * Static path that takes dependencies that are already resolved, letting callers build the use
   * case without any provider.
   */
  public static CancelPendingOrderUseCase newInstance(CoroutineDispatcher dispatcher,
      OrdersService ordersService, Notificator notificator) {
    return new CancelPendingOrderUseCase(dispatcher, ordersService, notificator);
  }
}
