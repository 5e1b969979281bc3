/*
 * Provides the SocketData MessageAdapter.Factory that SocketModule_ProvideRxWebSocketFactory feeds
 * into the RxWebSocket. SocketModule builds it from a Moshi instance and a MessageFactory. get()
 * pulls both from their providers on each call and passes them through the static
 * provideSocketDataAdapterFactory, which turns a null module result into an exception.
 */
package com.ixlatec.app.di;

import com.squareup.moshi.Moshi;
import com.brilaria.core.network.socket.adapter.MessageAdapter;
import com.brilaria.core.network.socket.model.SocketData;
import com.brilaria.core.network.socket.parser.MessageFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SocketModule_ProvideSocketDataAdapterFactoryFactory implements Factory<MessageAdapter.Factory<SocketData>> {
  private final SocketModule module;

  private final Provider<Moshi> moshiProvider;

  private final Provider<MessageFactory> messageFactoryProvider;

  public SocketModule_ProvideSocketDataAdapterFactoryFactory(SocketModule module,
      Provider<Moshi> moshiProvider, Provider<MessageFactory> messageFactoryProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.messageFactoryProvider = messageFactoryProvider;
  }

  @Override
  public MessageAdapter.Factory<SocketData> get() {
    // Moshi is resolved before the MessageFactory, and each call asks the module anew; this class
    // caches nothing.
    return provideSocketDataAdapterFactory(module, moshiProvider.get(), messageFactoryProvider.get());
  }

  public static SocketModule_ProvideSocketDataAdapterFactoryFactory create(SocketModule module,
      javax.inject.Provider<Moshi> moshiProvider,
      javax.inject.Provider<MessageFactory> messageFactoryProvider) {
    // Wraps the javax.inject providers as Dagger's internal Provider type before storing them.
    return new SocketModule_ProvideSocketDataAdapterFactoryFactory(module, Providers.asDaggerProvider(moshiProvider), Providers.asDaggerProvider(messageFactoryProvider));
  }

  public static SocketModule_ProvideSocketDataAdapterFactoryFactory create(SocketModule module,
      Provider<Moshi> moshiProvider, Provider<MessageFactory> messageFactoryProvider) {
    return new SocketModule_ProvideSocketDataAdapterFactoryFactory(module, moshiProvider, messageFactoryProvider);
  }

  public static MessageAdapter.Factory<SocketData> provideSocketDataAdapterFactory(
      SocketModule module, Moshi moshi, MessageFactory messageFactory) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException here
    // rather than injecting null.
    return Preconditions.checkNotNullFromProvides(module.provideSocketDataAdapterFactory(moshi, messageFactory));
  }
}
