/*
 * Dagger Factory for CloseAllOrdersUseCase. It stores providers for a coroutine dispatcher, an
 * OrdersService and a Notificator, and on each get it resolves all three and constructs a fresh
 * use case through newInstance.
 */
package com.brilaria.core.domain.orders.usecase;

import com.brilaria.core.domain.notificator.Notificator;
import com.brilaria.core.domain.orders.service.OrdersService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CloseAllOrdersUseCase_Factory implements Factory<CloseAllOrdersUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<OrdersService> ordersServiceProvider;

  private final Provider<Notificator> notificatorProvider;

  public CloseAllOrdersUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<OrdersService> ordersServiceProvider, Provider<Notificator> notificatorProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.ordersServiceProvider = ordersServiceProvider;
    this.notificatorProvider = notificatorProvider;
  }

  @Override
  public CloseAllOrdersUseCase get() {
    // Every call to get asks each provider again, so any sharing of the dispatcher, service or
    // notificator comes from the providers' own bindings, not from this factory.
    return newInstance(dispatcherProvider.get(), ordersServiceProvider.get(), notificatorProvider.get());
  }

  /**
   * Overload for javax.inject providers: each is wrapped by Providers.asDaggerProvider so the
   * stored fields keep a single provider type.
   */
  public static CloseAllOrdersUseCase_Factory create(
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<OrdersService> ordersServiceProvider,
      javax.inject.Provider<Notificator> notificatorProvider) {
    return new CloseAllOrdersUseCase_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(ordersServiceProvider), Providers.asDaggerProvider(notificatorProvider));
  }

  public static CloseAllOrdersUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<OrdersService> ordersServiceProvider, Provider<Notificator> notificatorProvider) {
    return new CloseAllOrdersUseCase_Factory(dispatcherProvider, ordersServiceProvider, notificatorProvider);
  }

  /**
   * Direct constructor call with resolved values; get uses it, and it works without providers.
   */
  public static CloseAllOrdersUseCase newInstance(CoroutineDispatcher dispatcher,
      OrdersService ordersService, Notificator notificator) {
    return new CloseAllOrdersUseCase(dispatcher, ordersService, notificator);
  }
}
