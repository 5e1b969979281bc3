/*
 * Exposes the key set entry as a shared Factory<Boolean>. create() returns one lazily held
 * instance, and get() and provide() both end in KeyModule.provide(), which returns true.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.overview;

import dagger.internal.Factory;

public final class OverviewTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OverviewTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OverviewTabViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final OverviewTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OverviewTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
