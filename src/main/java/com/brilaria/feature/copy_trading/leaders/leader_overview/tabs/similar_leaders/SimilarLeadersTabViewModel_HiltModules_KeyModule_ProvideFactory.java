/*
 * Supplies the constant true for the Hilt key set by delegating to KeyModule.provide; get() boxes
 * the result into a Boolean.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.similar_leaders;

import dagger.internal.Factory;

public final class SimilarLeadersTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SimilarLeadersTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SimilarLeadersTabViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder once, on first access, so every create() call returns the same
   * stateless instance.
   */
  private static final class InstanceHolder {
    static final SimilarLeadersTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SimilarLeadersTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
