/*
 * Supplies the Scarlet StreamAdapter.Factory that the scarlet core provider in this package takes
 * as input, by calling SocketModule.provideStreamAdapterFactory with no other dependencies.
 */
package com.ixlatec.app.di;

import com.tinder.scarlet.StreamAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SocketModule_ProvideStreamAdapterFactoryFactory implements Factory<StreamAdapter.Factory> {
  private final SocketModule module;

  public SocketModule_ProvideStreamAdapterFactoryFactory(SocketModule module) {
    this.module = module;
  }

  @Override
  public StreamAdapter.Factory get() {
    return provideStreamAdapterFactory(module);
  }

  public static SocketModule_ProvideStreamAdapterFactoryFactory create(SocketModule module) {
    return new SocketModule_ProvideStreamAdapterFactoryFactory(module);
  }

  public static StreamAdapter.Factory provideStreamAdapterFactory(SocketModule module) {
    // A null return from the module raises an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.provideStreamAdapterFactory());
  }
}
