/*
 * Dagger Factory that builds an EditOrderUseCase from a coroutine dispatcher and an OrdersService,
 * resolving both providers on each get call.
 */
package com.brilaria.core.domain.orders.usecase;

import com.brilaria.core.domain.orders.service.OrdersService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class EditOrderUseCase_Factory implements Factory<EditOrderUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<OrdersService> ordersServiceProvider;

  public EditOrderUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<OrdersService> ordersServiceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.ordersServiceProvider = ordersServiceProvider;
  }

  @Override
  public EditOrderUseCase get() {
    // A fresh use case is created per call; the two providers are queried in the order of
    // newInstance's parameters, and since their types differ a swap would not compile.
    return newInstance(dispatcherProvider.get(), ordersServiceProvider.get());
  }

  /**
   * Converts javax.inject providers with Providers.asDaggerProvider so both overloads store the
   * same provider type.
   */
  public static EditOrderUseCase_Factory create(
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<OrdersService> ordersServiceProvider) {
    return new EditOrderUseCase_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(ordersServiceProvider));
  }

  public static EditOrderUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<OrdersService> ordersServiceProvider) {
    return new EditOrderUseCase_Factory(dispatcherProvider, ordersServiceProvider);
  }

  /**
   * Builds the use case directly from resolved values, bypassing the providers; get delegates
   * here.
   */
  public static EditOrderUseCase newInstance(CoroutineDispatcher dispatcher,
      OrdersService ordersService) {
    return new EditOrderUseCase(dispatcher, ordersService);
  }
}
