/*
 * Supplies a TicksRepository built from an RxWebSocket. get() resolves the socket from its
 * provider and passes it to the static provide method, which calls RepositoryModule and rejects a
 * null result.
 */
package com.ixlatec.app.di;

import com.brilaria.core.domain.ticker.repository.TicksRepository;
import com.brilaria.core.network.socket.RxWebSocket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RepositoryModule_ProvideTicksRepositoryFactory implements Factory<TicksRepository> {
  private final RepositoryModule module;

  private final Provider<RxWebSocket> rxWebSocketProvider;

  public RepositoryModule_ProvideTicksRepositoryFactory(RepositoryModule module,
      Provider<RxWebSocket> rxWebSocketProvider) {
    this.module = module;
    this.rxWebSocketProvider = rxWebSocketProvider;
  }

  @Override
  public TicksRepository get() {
    // The socket is resolved on every call; if its provider hands out a new object each time, each
    // repository gets its own socket.
    return provideTicksRepository(module, rxWebSocketProvider.get());
  }

  public static RepositoryModule_ProvideTicksRepositoryFactory create(RepositoryModule module,
      javax.inject.Provider<RxWebSocket> rxWebSocketProvider) {
    return new RepositoryModule_ProvideTicksRepositoryFactory(module, Providers.asDaggerProvider(rxWebSocketProvider));
  }

  public static RepositoryModule_ProvideTicksRepositoryFactory create(RepositoryModule module,
      Provider<RxWebSocket> rxWebSocketProvider) {
    // Used when the socket provider is already a Dagger Provider, so it is stored as is.
    return new RepositoryModule_ProvideTicksRepositoryFactory(module, rxWebSocketProvider);
  }

  public static TicksRepository provideTicksRepository(RepositoryModule instance,
      RxWebSocket rxWebSocket) {
    return Preconditions.checkNotNullFromProvides(instance.provideTicksRepository(rxWebSocket));
  }
}
