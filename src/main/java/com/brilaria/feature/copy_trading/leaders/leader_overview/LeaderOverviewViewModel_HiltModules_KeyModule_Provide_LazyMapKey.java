/*
 * Holds the class name string that keys the KeyModule key-set entry for LeaderOverviewViewModel.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview;

public final class LeaderOverviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.brilaria.feature.copy_trading.leaders.leader_overview.LeaderOverviewViewModel";

  static LeaderOverviewViewModel keepFieldType;
}
