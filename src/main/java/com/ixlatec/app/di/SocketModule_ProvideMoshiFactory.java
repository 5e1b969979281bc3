/*
 * Supplies the Moshi instance that the message factory and observe-socket factory take as input.
 * It needs no dependencies, and it null-checks the module's result.
 */
package com.ixlatec.app.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SocketModule_ProvideMoshiFactory implements Factory<Moshi> {
  private final SocketModule module;

  public SocketModule_ProvideMoshiFactory(SocketModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshi(module);
  }

  public static SocketModule_ProvideMoshiFactory create(SocketModule module) {
    return new SocketModule_ProvideMoshiFactory(module);
  }

  public static Moshi provideMoshi(SocketModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMoshi());
  }
}
