/*
 * Supplies an InstrumentsRepository through RepositoryModule.provideV2InstrumentsRepository,
 * combining an InstrumentsService, an RxWebSocket, a SessionRepository and a CoroutineDispatcher.
 * Each get() resolves all four from their providers and passes them to the static provide method.
 * That method rejects a null repository with a NullPointerException. Factories are built through
 * create, which adapts javax.inject providers when it is given them.
 */
package com.ixlatec.app.di;

import com.brilaria.core.domain.instruments.repository.InstrumentsRepository;
import com.brilaria.core.domain.instruments.repository.InstrumentsService;
import com.brilaria.core.domain.session.repository.SessionRepository;
import com.brilaria.core.network.socket.RxWebSocket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RepositoryModule_ProvideV2InstrumentsRepositoryFactory implements Factory<InstrumentsRepository> {
  private final RepositoryModule module;

  private final Provider<InstrumentsService> instrumentsServiceProvider;

  private final Provider<RxWebSocket> rxWebSocketProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * Supplies the CoroutineDispatcher handed to the repository; which dispatcher that is depends on
   * the binding behind this provider.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public RepositoryModule_ProvideV2InstrumentsRepositoryFactory(RepositoryModule module,
      Provider<InstrumentsService> instrumentsServiceProvider,
      Provider<RxWebSocket> rxWebSocketProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.instrumentsServiceProvider = instrumentsServiceProvider;
    this.rxWebSocketProvider = rxWebSocketProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public InstrumentsRepository get() {
    // Four provider reads per call, left to right. The repository returned is whatever the module
    // builds, since nothing is stored between calls.
    return provideV2InstrumentsRepository(module, instrumentsServiceProvider.get(), rxWebSocketProvider.get(), sessionRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static RepositoryModule_ProvideV2InstrumentsRepositoryFactory create(
      RepositoryModule module,
      javax.inject.Provider<InstrumentsService> instrumentsServiceProvider,
      javax.inject.Provider<RxWebSocket> rxWebSocketProvider,
      javax.inject.Provider<SessionRepository> sessionRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // Each of the four javax.inject providers is wrapped separately, and the module is stored
    // unchanged.
    return new RepositoryModule_ProvideV2InstrumentsRepositoryFactory(module, Providers.asDaggerProvider(instrumentsServiceProvider), Providers.asDaggerProvider(rxWebSocketProvider), Providers.asDaggerProvider(sessionRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static RepositoryModule_ProvideV2InstrumentsRepositoryFactory create(
      RepositoryModule module, Provider<InstrumentsService> instrumentsServiceProvider,
      Provider<RxWebSocket> rxWebSocketProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RepositoryModule_ProvideV2InstrumentsRepositoryFactory(module, instrumentsServiceProvider, rxWebSocketProvider, sessionRepositoryProvider, dispatcherProvider);
  }

  public static InstrumentsRepository provideV2InstrumentsRepository(RepositoryModule instance,
      InstrumentsService instrumentsService, RxWebSocket rxWebSocket,
      SessionRepository sessionRepository, CoroutineDispatcher dispatcher) {
    // Usable without a factory when all four values are at hand; the null check matches the get()
    // path.
    return Preconditions.checkNotNullFromProvides(instance.provideV2InstrumentsRepository(instrumentsService, rxWebSocket, sessionRepository, dispatcher));
  }
}
