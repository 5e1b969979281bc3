/*
 * Dagger factory whose get() and static providesDefaultDispatcher both call the module method on
 * every request, and this class stores no result. create() returns a single shared factory held in
 * a nested holder class.
 */
package com.ixlatec.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies the @DefaultDispatcher CoroutineDispatcher (Dispatchers.Default) from the CoroutinesModule.INSTANCE singleton, so
 * it holds no module field.
 */
public final class CoroutinesModule_ProvidesDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesDefaultDispatcher();
  }

  public static CoroutinesModule_ProvidesDefaultDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesDefaultDispatcher() {
    // A null from the module throws NullPointerException here, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(CoroutinesModule.INSTANCE.providesDefaultDispatcher());
  }

  private static final class InstanceHolder {
    private static final CoroutinesModule_ProvidesDefaultDispatcherFactory INSTANCE = new CoroutinesModule_ProvidesDefaultDispatcherFactory();
  }
}
