/*
 * Builds ObserveInstrumentChartOrdersUseCase objects for Dagger from an orders repository provider
 * and a dispatcher provider. get() resolves both and passes them to newInstance, which performs
 * the constructor call. The create overloads differ only in converting javax.inject providers to
 * Dagger's Provider type first.
 */
package com.brilaria.core.domain.chart.usecase;

import com.brilaria.core.domain.orders.repository.OrdersRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ObserveInstrumentChartOrdersUseCase_Factory implements Factory<ObserveInstrumentChartOrdersUseCase> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Stores both providers unchecked; null is not detected until get() runs.
   */
  public ObserveInstrumentChartOrdersUseCase_Factory(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Calls the orders repository provider first, then the dispatcher provider, and builds a fresh
   * use case each time. An exception from either stops construction.
   */
  @Override
  public ObserveInstrumentChartOrdersUseCase get() {
    return newInstance(ordersRepositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Each provider passes through Providers.asDaggerProvider so the stored fields share one type.
   */
  public static ObserveInstrumentChartOrdersUseCase_Factory create(
      javax.inject.Provider<OrdersRepository> ordersRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ObserveInstrumentChartOrdersUseCase_Factory(Providers.asDaggerProvider(ordersRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static ObserveInstrumentChartOrdersUseCase_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ObserveInstrumentChartOrdersUseCase_Factory(ordersRepositoryProvider, dispatcherProvider);
  }

  /**
   * Takes already-resolved values in the same order as get().
   */
  public static ObserveInstrumentChartOrdersUseCase newInstance(
      OrdersRepository ordersRepository, CoroutineDispatcher dispatcher) {
    return new ObserveInstrumentChartOrdersUseCase(ordersRepository, dispatcher);
  }
}
