/*
 * Supplies an RxWebSocket to the dependency graph by passing a socket core, a Schedulers instance
 * and a SocketData message adapter factory to SocketModule.provideRxWebSocket. A caller builds the
 * factory with one of the two create overloads. Each get() call then pulls a value from each of
 * the three providers and sends them through the static provideRxWebSocket, which rejects a null
 * result. The factory keeps no built socket between calls.
 */
package com.ixlatec.app.di;

import com.brilaria.core.network.socket.RxWebSocket;
import com.brilaria.core.network.socket.adapter.MessageAdapter;
import com.brilaria.core.network.socket.model.SocketData;
import com.brilaria.core.util.rx.Schedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SocketModule_ProvideRxWebSocketFactory implements Factory<RxWebSocket> {
  private final SocketModule module;

  private final Provider<RxWebSocket.SocketCore> socketCoreProvider;

  private final Provider<Schedulers> schedulersProvider;

  private final Provider<MessageAdapter.Factory<SocketData>> messageFactoryProvider;

  public SocketModule_ProvideRxWebSocketFactory(SocketModule module,
      Provider<RxWebSocket.SocketCore> socketCoreProvider,
      Provider<Schedulers> schedulersProvider,
      Provider<MessageAdapter.Factory<SocketData>> messageFactoryProvider) {
    this.module = module;
    this.socketCoreProvider = socketCoreProvider;
    this.schedulersProvider = schedulersProvider;
    this.messageFactoryProvider = messageFactoryProvider;
  }

  @Override
  public RxWebSocket get() {
    // Each call resolves the three dependencies in argument order and asks the module again, so
    // repeated calls return whatever the module returns each time. An exception from any provider
    // stops the build before the module runs.
    return provideRxWebSocket(module, socketCoreProvider.get(), schedulersProvider.get(), messageFactoryProvider.get());
  }

  public static SocketModule_ProvideRxWebSocketFactory create(SocketModule module,
      javax.inject.Provider<RxWebSocket.SocketCore> socketCoreProvider,
      javax.inject.Provider<Schedulers> schedulersProvider,
      javax.inject.Provider<MessageAdapter.Factory<SocketData>> messageFactoryProvider) {
    // Wraps each plain javax.inject provider as Dagger's internal Provider so the constructor only
    // deals with one provider type; the other overload skips this wrapping.
    return new SocketModule_ProvideRxWebSocketFactory(module, Providers.asDaggerProvider(socketCoreProvider), Providers.asDaggerProvider(schedulersProvider), Providers.asDaggerProvider(messageFactoryProvider));
  }

  public static SocketModule_ProvideRxWebSocketFactory create(SocketModule module,
      Provider<RxWebSocket.SocketCore> socketCoreProvider,
      Provider<Schedulers> schedulersProvider,
      Provider<MessageAdapter.Factory<SocketData>> messageFactoryProvider) {
    return new SocketModule_ProvideRxWebSocketFactory(module, socketCoreProvider, schedulersProvider, messageFactoryProvider);
  }

  public static RxWebSocket provideRxWebSocket(SocketModule module,
      RxWebSocket.SocketCore socketCore, Schedulers schedulers,
      MessageAdapter.Factory<SocketData> messageAdapterFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null socket never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(module.provideRxWebSocket(socketCore, schedulers, messageAdapterFactory));
  }
}
