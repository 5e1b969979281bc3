/*
 * Dagger factory for the main-immediate dispatcher. Each get() calls the static method, which
 * calls the module again, and this class caches nothing. create() hands back the same factory
 * every time, taken from the holder class that the JVM initializes on first use.
 */
package com.ixlatec.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies the @MainImmediateDispatcher CoroutineDispatcher (Dispatchers.Main.immediate) from the CoroutinesModule.INSTANCE singleton, so
 * it holds no module field.
 */
public final class CoroutinesModule_ProvidesMainImmediateDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesMainImmediateDispatcher();
  }

  public static CoroutinesModule_ProvidesMainImmediateDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesMainImmediateDispatcher() {
    // A null result from the module throws NullPointerException here, so callers never see null.
    return Preconditions.checkNotNullFromProvides(CoroutinesModule.INSTANCE.providesMainImmediateDispatcher());
  }

  private static final class InstanceHolder {
    private static final CoroutinesModule_ProvidesMainImmediateDispatcherFactory INSTANCE = new CoroutinesModule_ProvidesMainImmediateDispatcherFactory();
  }
}
