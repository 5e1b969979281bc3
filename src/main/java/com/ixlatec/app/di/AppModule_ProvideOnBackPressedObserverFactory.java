/*
 * Supplies an OnBackPressedObserver by calling AppModule.provideOnBackPressedObserver on each
 * get(). This class does not cache the result, so each call yields whatever the module returns at
 * that time.
 */
package com.ixlatec.app.di;

import com.brilaria.core.xml_base.OnBackPressedObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideOnBackPressedObserverFactory implements Factory<OnBackPressedObserver> {
  private final AppModule module;

  public AppModule_ProvideOnBackPressedObserverFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public OnBackPressedObserver get() {
    return provideOnBackPressedObserver(module);
  }

  public static AppModule_ProvideOnBackPressedObserverFactory create(AppModule module) {
    return new AppModule_ProvideOnBackPressedObserverFactory(module);
  }

  public static OnBackPressedObserver provideOnBackPressedObserver(AppModule instance) {
    // A null observer from the module stops here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOnBackPressedObserver());
  }
}
