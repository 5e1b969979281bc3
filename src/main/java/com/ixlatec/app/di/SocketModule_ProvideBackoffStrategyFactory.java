/*
 * Supplies the Scarlet BackoffStrategy for socket retries from the socket module. It needs no
 * dependencies, so get() just delegates and null-checks the result.
 */
package com.ixlatec.app.di;

import com.tinder.scarlet.retry.BackoffStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SocketModule_ProvideBackoffStrategyFactory implements Factory<BackoffStrategy> {
  private final SocketModule module;

  public SocketModule_ProvideBackoffStrategyFactory(SocketModule module) {
    this.module = module;
  }

  @Override
  public BackoffStrategy get() {
    return provideBackoffStrategy(module);
  }

  public static SocketModule_ProvideBackoffStrategyFactory create(SocketModule module) {
    return new SocketModule_ProvideBackoffStrategyFactory(module);
  }

  /**
   * Throws a NullPointerException if the module returns null.
   */
  public static BackoffStrategy provideBackoffStrategy(SocketModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBackoffStrategy());
  }
}
