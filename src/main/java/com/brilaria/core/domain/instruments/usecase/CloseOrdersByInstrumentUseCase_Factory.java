/*
 * Supplies CloseOrdersByInstrumentUseCase instances from three providers: an OrdersService, a
 * CoroutineDispatcher and a Notificator. get() resolves all three on each call and builds a new
 * use case through newInstance. The create overloads only decide whether the incoming providers
 * need wrapping, and no provider is touched until get() runs.
 */
package com.brilaria.core.domain.instruments.usecase;

import com.brilaria.core.domain.notificator.Notificator;
import com.brilaria.core.domain.orders.service.OrdersService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds nothing but three final providers, so one factory can be reused for any number of get()
 * calls.
 */
public final class CloseOrdersByInstrumentUseCase_Factory implements Factory<CloseOrdersByInstrumentUseCase> {
  private final Provider<OrdersService> ordersServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<Notificator> notificatorProvider;

  public CloseOrdersByInstrumentUseCase_Factory(Provider<OrdersService> ordersServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<Notificator> notificatorProvider) {
    this.ordersServiceProvider = ordersServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.notificatorProvider = notificatorProvider;
  }

  @Override
  public CloseOrdersByInstrumentUseCase get() {
    // Reads the providers in constructor order (service, dispatcher, notificator); each call
    // yields a fresh use case.
    return newInstance(ordersServiceProvider.get(), dispatcherProvider.get(), notificatorProvider.get());
  }

  public static CloseOrdersByInstrumentUseCase_Factory create(
      javax.inject.Provider<OrdersService> ordersServiceProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<Notificator> notificatorProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider so the stored fields share
    // one internal type.
    return new CloseOrdersByInstrumentUseCase_Factory(Providers.asDaggerProvider(ordersServiceProvider), Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(notificatorProvider));
  }

  public static CloseOrdersByInstrumentUseCase_Factory create(
      Provider<OrdersService> ordersServiceProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<Notificator> notificatorProvider) {
    return new CloseOrdersByInstrumentUseCase_Factory(ordersServiceProvider, dispatcherProvider, notificatorProvider);
  }

  /**
   * Direct construction path for callers that already hold the three collaborators.
   */
  public static CloseOrdersByInstrumentUseCase newInstance(OrdersService ordersService,
      CoroutineDispatcher dispatcher, Notificator notificator) {
    return new CloseOrdersByInstrumentUseCase(ordersService, dispatcher, notificator);
  }
}
