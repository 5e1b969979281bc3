/*
 * Exposes KeyModule's constant true as a Dagger Factory. create always returns one shared
 * instance. That instance lives in a nested holder class, which the JVM initializes lazily on
 * first access, so the object is built only when create is first called.
 */
package com.brilaria.feature.profile.trading_preferences;

import dagger.internal.Factory;

public final class TradingPreferencesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TradingPreferencesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TradingPreferencesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final TradingPreferencesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TradingPreferencesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
