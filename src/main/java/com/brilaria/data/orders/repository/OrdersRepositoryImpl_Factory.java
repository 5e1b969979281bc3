/*
 * Builds an OrdersRepositoryImpl from four dependencies, a SessionRepository, Schedulers, a
 * Notificator and an RxWebSocket, each held as a provider. get() resolves all four and hands them
 * to newInstance, which calls the constructor, so each get() yields a new repository object.
 * Providers are only stored at construction time, so building this factory does not require any
 * dependency to be available yet.
 */
package com.brilaria.data.orders.repository;

import com.brilaria.core.domain.notificator.Notificator;
import com.brilaria.core.domain.session.repository.SessionRepository;
import com.brilaria.core.network.socket.RxWebSocket;
import com.brilaria.core.util.rx.Schedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Each field holds a provider rather than a value, deferring resolution until get().
 */
public final class OrdersRepositoryImpl_Factory implements Factory<OrdersRepositoryImpl> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<Schedulers> schedulersProvider;

  private final Provider<Notificator> notificatorProvider;

  private final Provider<RxWebSocket> rxWebSocketProvider;

  public OrdersRepositoryImpl_Factory(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<Schedulers> schedulersProvider, Provider<Notificator> notificatorProvider,
      Provider<RxWebSocket> rxWebSocketProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.notificatorProvider = notificatorProvider;
    this.rxWebSocketProvider = rxWebSocketProvider;
  }

  @Override
  public OrdersRepositoryImpl get() {
    // The providers are resolved left to right in constructor parameter order; any of them
    // throwing stops construction and propagates the exception.
    return newInstance(sessionRepositoryProvider.get(), schedulersProvider.get(), notificatorProvider.get(), rxWebSocketProvider.get());
  }

  public static OrdersRepositoryImpl_Factory create(
      javax.inject.Provider<SessionRepository> sessionRepositoryProvider,
      javax.inject.Provider<Schedulers> schedulersProvider,
      javax.inject.Provider<Notificator> notificatorProvider,
      javax.inject.Provider<RxWebSocket> rxWebSocketProvider) {
    // Each javax.inject provider is wrapped individually so the constructor only receives Dagger
    // providers.
    return new OrdersRepositoryImpl_Factory(Providers.asDaggerProvider(sessionRepositoryProvider), Providers.asDaggerProvider(schedulersProvider), Providers.asDaggerProvider(notificatorProvider), Providers.asDaggerProvider(rxWebSocketProvider));
  }

  public static OrdersRepositoryImpl_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<Schedulers> schedulersProvider, Provider<Notificator> notificatorProvider,
      Provider<RxWebSocket> rxWebSocketProvider) {
    // Passes the providers straight through, keeping the same argument order the constructor
    // expects.
    return new OrdersRepositoryImpl_Factory(sessionRepositoryProvider, schedulersProvider, notificatorProvider, rxWebSocketProvider);
  }

  /**
   * Argument order must match the OrdersRepositoryImpl constructor; reordering here without
   * changing the constructor would fail to compile, because every parameter has a distinct type.
   */
  public static OrdersRepositoryImpl newInstance(SessionRepository sessionRepository,
      Schedulers schedulers, Notificator notificator, RxWebSocket rxWebSocket) {
    return new OrdersRepositoryImpl(sessionRepository, schedulers, notificator, rxWebSocket);
  }
}
