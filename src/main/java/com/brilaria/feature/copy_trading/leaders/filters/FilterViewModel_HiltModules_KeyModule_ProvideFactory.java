/*
 * Dagger factory for the Boolean that FilterViewModel_HiltModules.KeyModule.provide returns; get
 * and the static provide both delegate straight to it, and create always returns one shared
 * instance.
 */
package com.brilaria.feature.copy_trading.leaders.filters;

import dagger.internal.Factory;

public final class FilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FilterViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The single instance is built when InstanceHolder is first used, on the first call to create.
   */
  private static final class InstanceHolder {
    static final FilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
