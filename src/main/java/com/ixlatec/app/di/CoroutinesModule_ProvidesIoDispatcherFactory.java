/*
 * Dagger factory that asks the module for the IO dispatcher anew on each get() call and keeps
 * nothing itself. create() always returns the one factory held by the nested holder class.
 */
package com.ixlatec.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies the @IoDispatcher CoroutineDispatcher (Dispatchers.IO) from the CoroutinesModule.INSTANCE singleton, so
 * it holds no module field.
 */
public final class CoroutinesModule_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesIoDispatcher();
  }

  public static CoroutinesModule_ProvidesIoDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesIoDispatcher() {
    // checkNotNullFromProvides turns a null result into a NullPointerException, so get() never
    // returns null.
    return Preconditions.checkNotNullFromProvides(CoroutinesModule.INSTANCE.providesIoDispatcher());
  }

  private static final class InstanceHolder {
    private static final CoroutinesModule_ProvidesIoDispatcherFactory INSTANCE = new CoroutinesModule_ProvidesIoDispatcherFactory();
  }
}
