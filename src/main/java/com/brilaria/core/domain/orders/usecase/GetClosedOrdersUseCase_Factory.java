/*
 * Dagger Factory that creates a GetClosedOrdersUseCase from a coroutine dispatcher, an
 * OrdersService, an InstrumentsRepository and a ClosedOrderMapper. get resolves the four providers
 * on each call and passes them by position to newInstance. Because ClosedOrderMapper_Factory
 * implements Factory<ClosedOrderMapper>, it can serve as the mapper provider, so building this use
 * case may in turn resolve the mapper's own calc, formatter, settings and locale providers.
 */
package com.brilaria.core.domain.orders.usecase;

import com.brilaria.core.domain.instruments.repository.InstrumentsRepository;
import com.brilaria.core.domain.orders.mapper.ClosedOrderMapper;
import com.brilaria.core.domain.orders.service.OrdersService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetClosedOrdersUseCase_Factory implements Factory<GetClosedOrdersUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<OrdersService> ordersServiceProvider;

  private final Provider<InstrumentsRepository> instrumentsRepositoryProvider;

  /**
   * Typed as a provider of the mapper, so each get obtains a mapper from it rather than reusing
   * one held by this factory.
   */
  private final Provider<ClosedOrderMapper> closedOrderMapperProvider;

  public GetClosedOrdersUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<OrdersService> ordersServiceProvider,
      Provider<InstrumentsRepository> instrumentsRepositoryProvider,
      Provider<ClosedOrderMapper> closedOrderMapperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.ordersServiceProvider = ordersServiceProvider;
    this.instrumentsRepositoryProvider = instrumentsRepositoryProvider;
    this.closedOrderMapperProvider = closedOrderMapperProvider;
  }

  @Override
  public GetClosedOrdersUseCase get() {
    // Order matches newInstance's parameters; the four types are distinct, so a misordered
    // argument fails to compile.
    return newInstance(dispatcherProvider.get(), ordersServiceProvider.get(), instrumentsRepositoryProvider.get(), closedOrderMapperProvider.get());
  }

  public static GetClosedOrdersUseCase_Factory create(
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<OrdersService> ordersServiceProvider,
      javax.inject.Provider<InstrumentsRepository> instrumentsRepositoryProvider,
      javax.inject.Provider<ClosedOrderMapper> closedOrderMapperProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider before construction.
    return new GetClosedOrdersUseCase_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(ordersServiceProvider), Providers.asDaggerProvider(instrumentsRepositoryProvider), Providers.asDaggerProvider(closedOrderMapperProvider));
  }

  public static GetClosedOrdersUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<OrdersService> ordersServiceProvider,
      Provider<InstrumentsRepository> instrumentsRepositoryProvider,
      Provider<ClosedOrderMapper> closedOrderMapperProvider) {
    return new GetClosedOrdersUseCase_Factory(dispatcherProvider, ordersServiceProvider, instrumentsRepositoryProvider, closedOrderMapperProvider);
  }

  /**
   * Direct construction from resolved values, shared by get and by callers that already hold the
   * dependencies.
   */
  public static GetClosedOrdersUseCase newInstance(CoroutineDispatcher dispatcher,
      OrdersService ordersService, InstrumentsRepository instrumentsRepository,
      ClosedOrderMapper closedOrderMapper) {
    return new GetClosedOrdersUseCase(dispatcher, ordersService, instrumentsRepository, closedOrderMapper);
  }
}
