/*
 * Dagger factory for KeyModule's key-set entry. create() returns one shared instance from a lazily
 * loaded holder, and get() returns the true from KeyModule.provide() as a boxed Boolean.
 */
package com.trading.feature.self_trading.main.components;

import dagger.internal.Factory;

public final class ForexBottomBarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result to satisfy Factory<Boolean>.
    return provide();
  }

  public static ForexBottomBarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ForexBottomBarViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ForexBottomBarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForexBottomBarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
