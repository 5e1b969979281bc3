/*
 * Provides the Schedulers instance from UtilModule.provideRxSchedulers with no other dependencies.
 * get() calls the module every time and keeps nothing between calls.
 */
package com.ixlatec.app.di;

import com.brilaria.core.util.rx.Schedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule_ProvideRxSchedulersFactory implements Factory<Schedulers> {
  private final UtilModule module;

  public UtilModule_ProvideRxSchedulersFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public Schedulers get() {
    return provideRxSchedulers(module);
  }

  public static UtilModule_ProvideRxSchedulersFactory create(UtilModule module) {
    return new UtilModule_ProvideRxSchedulersFactory(module);
  }

  public static Schedulers provideRxSchedulers(UtilModule module) {
    // A null from the module causes a NullPointerException rather than an injected null.
    return Preconditions.checkNotNullFromProvides(module.provideRxSchedulers());
  }
}
