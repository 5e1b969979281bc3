/*
 * Supplies an OrdersRepository by resolving a SessionRepository, Schedulers, a Notificator and an
 * RxWebSocket from their providers and passing them to RepositoryModule.provideOrdersRepository.
 * Construction goes through one of the two create overloads, and the repository is then obtained
 * with get(). The static provideOrdersRepository holds the call and null check, so it can be used
 * without a factory instance.
 */
package com.ixlatec.app.di;

import com.brilaria.core.domain.notificator.Notificator;
import com.brilaria.core.domain.orders.repository.OrdersRepository;
import com.brilaria.core.domain.session.repository.SessionRepository;
import com.brilaria.core.network.socket.RxWebSocket;
import com.brilaria.core.util.rx.Schedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RepositoryModule_ProvideOrdersRepositoryFactory implements Factory<OrdersRepository> {
  private final RepositoryModule module;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<Schedulers> schedulersProvider;

  private final Provider<Notificator> notificatorProvider;

  /**
   * Fetched anew on every get(); whether successive repositories share a socket depends on how
   * this provider is bound.
   */
  private final Provider<RxWebSocket> rxWebSocketProvider;

  public RepositoryModule_ProvideOrdersRepositoryFactory(RepositoryModule module,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<Schedulers> schedulersProvider, Provider<Notificator> notificatorProvider,
      Provider<RxWebSocket> rxWebSocketProvider) {
    this.module = module;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.notificatorProvider = notificatorProvider;
    this.rxWebSocketProvider = rxWebSocketProvider;
  }

  @Override
  public OrdersRepository get() {
    // The four providers are resolved left to right (session, schedulers, notificator, socket)
    // before the module method runs, and any exception from one stops the rest.
    return provideOrdersRepository(module, sessionRepositoryProvider.get(), schedulersProvider.get(), notificatorProvider.get(), rxWebSocketProvider.get());
  }

  public static RepositoryModule_ProvideOrdersRepositoryFactory create(RepositoryModule module,
      javax.inject.Provider<SessionRepository> sessionRepositoryProvider,
      javax.inject.Provider<Schedulers> schedulersProvider,
      javax.inject.Provider<Notificator> notificatorProvider,
      javax.inject.Provider<RxWebSocket> rxWebSocketProvider) {
    // Adapts each javax.inject.Provider with Providers.asDaggerProvider for the constructor.
    return new RepositoryModule_ProvideOrdersRepositoryFactory(module, Providers.asDaggerProvider(sessionRepositoryProvider), Providers.asDaggerProvider(schedulersProvider), Providers.asDaggerProvider(notificatorProvider), Providers.asDaggerProvider(rxWebSocketProvider));
  }

  public static RepositoryModule_ProvideOrdersRepositoryFactory create(RepositoryModule module,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<Schedulers> schedulersProvider, Provider<Notificator> notificatorProvider,
      Provider<RxWebSocket> rxWebSocketProvider) {
    return new RepositoryModule_ProvideOrdersRepositoryFactory(module, sessionRepositoryProvider, schedulersProvider, notificatorProvider, rxWebSocketProvider);
  }

  public static OrdersRepository provideOrdersRepository(RepositoryModule instance,
      SessionRepository sessionRepository, Schedulers schedulers, Notificator notificator,
      RxWebSocket rxWebSocket) {
    // A null from the module method is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOrdersRepository(sessionRepository, schedulers, notificator, rxWebSocket));
  }
}
