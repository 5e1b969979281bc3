/*
 * Supplies the module's debug flag; get() boxes the primitive boolean from provideIsDebug into a
 * Boolean.
 */
package com.ixlatec.app.di;

import dagger.internal.Factory;

public final class AppModule_ProvideIsDebugFactory implements Factory<Boolean> {
  private final AppModule module;

  public AppModule_ProvideIsDebugFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideIsDebug(module);
  }

  public static AppModule_ProvideIsDebugFactory create(AppModule module) {
    return new AppModule_ProvideIsDebugFactory(module);
  }

  public static boolean provideIsDebug(AppModule instance) {
    // No null check is needed because the module method returns a primitive.
    return instance.provideIsDebug();
  }
}
