/*
 * Supplies the constant true that marks AdvancedFilterViewModel in the key set by delegating to
 * KeyModule.provide, and get() boxes the result to Boolean.
 */
package com.brilaria.feature.copy_trading.leaders.filters.advanced;

import dagger.internal.Factory;

public final class AdvancedFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AdvancedFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AdvancedFilterViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The single instance is built on first access through create() and is reused after that.
   */
  private static final class InstanceHolder {
    static final AdvancedFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdvancedFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
