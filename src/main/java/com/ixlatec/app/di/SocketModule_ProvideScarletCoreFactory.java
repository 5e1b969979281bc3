/*
 * Builds the RxWebSocket.SocketCore that SocketModule_ProvideRxWebSocketFactory takes as input. It
 * does this by passing four Scarlet library objects to SocketModule.provideScarletCore: a stream
 * adapter factory, a Lifecycle, a WebSocket.Factory and a BackoffStrategy. A caller builds it with
 * either create overload, and get() fetches all four inputs and delegates to the static
 * provideScarletCore, which fails on a null result. The StreamAdapter.Factory and
 * WebSocket.Factory inputs have the same types that the stream adapter and web socket factories in
 * this package produce.
 */
package com.ixlatec.app.di;

import com.tinder.scarlet.Lifecycle;
import com.tinder.scarlet.StreamAdapter;
import com.tinder.scarlet.WebSocket;
import com.tinder.scarlet.retry.BackoffStrategy;
import com.brilaria.core.network.socket.RxWebSocket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SocketModule_ProvideScarletCoreFactory implements Factory<RxWebSocket.SocketCore> {
  private final SocketModule module;

  private final Provider<StreamAdapter.Factory> streamAdapterFactoryProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<WebSocket.Factory> webSocketFactoryProvider;

  /**
   * Only the BackoffStrategy instance passes through here; the retry schedule it describes comes
   * from whichever provider is bound.
   */
  private final Provider<BackoffStrategy> backoffStrategyProvider;

  public SocketModule_ProvideScarletCoreFactory(SocketModule module,
      Provider<StreamAdapter.Factory> streamAdapterFactoryProvider,
      Provider<Lifecycle> lifecycleProvider, Provider<WebSocket.Factory> webSocketFactoryProvider,
      Provider<BackoffStrategy> backoffStrategyProvider) {
    this.module = module;
    this.streamAdapterFactoryProvider = streamAdapterFactoryProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.webSocketFactoryProvider = webSocketFactoryProvider;
    this.backoffStrategyProvider = backoffStrategyProvider;
  }

  @Override
  public RxWebSocket.SocketCore get() {
    // The dependencies are fetched on every call, in the order stream adapter, lifecycle, web
    // socket factory, backoff strategy, and always before the module method runs. A failure in any
    // provider aborts the call.
    return provideScarletCore(module, streamAdapterFactoryProvider.get(), lifecycleProvider.get(), webSocketFactoryProvider.get(), backoffStrategyProvider.get());
  }

  public static SocketModule_ProvideScarletCoreFactory create(SocketModule module,
      javax.inject.Provider<StreamAdapter.Factory> streamAdapterFactoryProvider,
      javax.inject.Provider<Lifecycle> lifecycleProvider,
      javax.inject.Provider<WebSocket.Factory> webSocketFactoryProvider,
      javax.inject.Provider<BackoffStrategy> backoffStrategyProvider) {
    // Adapts the four javax.inject providers to Dagger's internal Provider type; the overload
    // below takes that type directly and does no wrapping.
    return new SocketModule_ProvideScarletCoreFactory(module, Providers.asDaggerProvider(streamAdapterFactoryProvider), Providers.asDaggerProvider(lifecycleProvider), Providers.asDaggerProvider(webSocketFactoryProvider), Providers.asDaggerProvider(backoffStrategyProvider));
  }

  public static SocketModule_ProvideScarletCoreFactory create(SocketModule module,
      Provider<StreamAdapter.Factory> streamAdapterFactoryProvider,
      Provider<Lifecycle> lifecycleProvider, Provider<WebSocket.Factory> webSocketFactoryProvider,
      Provider<BackoffStrategy> backoffStrategyProvider) {
    return new SocketModule_ProvideScarletCoreFactory(module, streamAdapterFactoryProvider, lifecycleProvider, webSocketFactoryProvider, backoffStrategyProvider);
  }

  public static RxWebSocket.SocketCore provideScarletCore(SocketModule module,
      StreamAdapter.Factory streamAdapterFactory, Lifecycle lifecycle,
      WebSocket.Factory webSocketFactory, BackoffStrategy backoffStrategy) {
    // A null core from the module causes checkNotNullFromProvides to throw instead of returning
    // null.
    return Preconditions.checkNotNullFromProvides(module.provideScarletCore(streamAdapterFactory, lifecycle, webSocketFactory, backoffStrategy));
  }
}
