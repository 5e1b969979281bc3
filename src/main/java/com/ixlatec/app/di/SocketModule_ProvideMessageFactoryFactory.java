/*
 * Supplies the socket MessageFactory by passing a Moshi instance to the socket module. Moshi
 * arrives through a provider of the type the Moshi factory here produces, and it is resolved only
 * when get() runs.
 */
package com.ixlatec.app.di;

import com.squareup.moshi.Moshi;
import com.brilaria.core.network.socket.parser.MessageFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SocketModule_ProvideMessageFactoryFactory implements Factory<MessageFactory> {
  private final SocketModule module;

  private final Provider<Moshi> moshiProvider;

  public SocketModule_ProvideMessageFactoryFactory(SocketModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public MessageFactory get() {
    // Moshi is requested on every call; whether each call sees the same instance depends on the
    // Moshi binding.
    return provideMessageFactory(module, moshiProvider.get());
  }

  /**
   * Adapts a javax.inject provider; the overload below takes a Dagger provider as is.
   */
  public static SocketModule_ProvideMessageFactoryFactory create(SocketModule module,
      javax.inject.Provider<Moshi> moshiProvider) {
    return new SocketModule_ProvideMessageFactoryFactory(module, Providers.asDaggerProvider(moshiProvider));
  }

  public static SocketModule_ProvideMessageFactoryFactory create(SocketModule module,
      Provider<Moshi> moshiProvider) {
    return new SocketModule_ProvideMessageFactoryFactory(module, moshiProvider);
  }

  /**
   * A null from the module becomes a NullPointerException here.
   */
  public static MessageFactory provideMessageFactory(SocketModule instance, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessageFactory(moshi));
  }
}
