/*
 * Supplies the KeyModule boolean to the graph. get() and the static provide() both delegate to
 * KeyModule.provide(). Since the factory holds no state, create() returns one shared instance,
 * which InstanceHolder builds when it is first used.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview;

import dagger.internal.Factory;

public final class LeaderOverviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LeaderOverviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LeaderOverviewViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final LeaderOverviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LeaderOverviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
