/*
 * Supplies a FlavorProvider from AppModule.provideIsShare4You, which takes no inputs, so the
 * factory holds only the module and calls it again on each get().
 */
package com.ixlatec.app.di;

import com.brilaria.core.domain.build_flavor.FlavorProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideIsShare4YouFactory implements Factory<FlavorProvider> {
  private final AppModule module;

  public AppModule_ProvideIsShare4YouFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FlavorProvider get() {
    return provideIsShare4You(module);
  }

  public static AppModule_ProvideIsShare4YouFactory create(AppModule module) {
    return new AppModule_ProvideIsShare4YouFactory(module);
  }

  public static FlavorProvider provideIsShare4You(AppModule instance) {
    // Fails with NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideIsShare4You());
  }
}
