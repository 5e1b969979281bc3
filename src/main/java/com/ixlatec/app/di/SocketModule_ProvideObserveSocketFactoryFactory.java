/*
 * Supplies the ObserveSocketFactory from the socket module using a Moshi instance. It has the same
 * shape as the message factory: the Moshi provider is stored unresolved, read once per get(), and
 * the module's result is null-checked.
 */
package com.ixlatec.app.di;

import com.squareup.moshi.Moshi;
import com.brilaria.core.network.observer.ObserveSocketFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SocketModule_ProvideObserveSocketFactoryFactory implements Factory<ObserveSocketFactory> {
  private final SocketModule module;

  private final Provider<Moshi> moshiProvider;

  public SocketModule_ProvideObserveSocketFactoryFactory(SocketModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  /**
   * Each call asks for Moshi again; whether that yields the same instance is up to the Moshi
   * binding.
   */
  @Override
  public ObserveSocketFactory get() {
    return provideObserveSocketFactory(module, moshiProvider.get());
  }

  /**
   * Adapts a javax.inject provider with Providers.asDaggerProvider; the overload below skips
   * wrapping.
   */
  public static SocketModule_ProvideObserveSocketFactoryFactory create(SocketModule module,
      javax.inject.Provider<Moshi> moshiProvider) {
    return new SocketModule_ProvideObserveSocketFactoryFactory(module, Providers.asDaggerProvider(moshiProvider));
  }

  public static SocketModule_ProvideObserveSocketFactoryFactory create(SocketModule module,
      Provider<Moshi> moshiProvider) {
    return new SocketModule_ProvideObserveSocketFactoryFactory(module, moshiProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null.
   */
  public static ObserveSocketFactory provideObserveSocketFactory(SocketModule instance,
      Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(instance.provideObserveSocketFactory(moshi));
  }
}
