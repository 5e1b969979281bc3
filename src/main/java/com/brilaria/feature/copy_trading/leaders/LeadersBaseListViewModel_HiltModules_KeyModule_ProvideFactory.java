/*
 * Exposes KeyModule.provide() as a Factory<Boolean>, so get() and provide() both return true.
 * create() hands back one shared instance held in InstanceHolder, which the JVM initialises lazily
 * and thread-safely on first access.
 */
package com.brilaria.feature.copy_trading.leaders;

import dagger.internal.Factory;

public final class LeadersBaseListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LeadersBaseListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LeadersBaseListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final LeadersBaseListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LeadersBaseListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
