/*
 * Supplies the key-set entry for CopyTradingViewModel. get() and provide() both delegate to
 * KeyModule.provide(), which returns true. create() returns one shared instance held in
 * InstanceHolder, which is built on first use.
 */
package com.brilaria.feature.copy_trading.main;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CopyTradingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CopyTradingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CopyTradingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CopyTradingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CopyTradingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
