/*
 * Holds the ViewModel's fully qualified name as a string, plus an unassigned static field of that
 * type.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.trades;

public final class TradesTabViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.trades.TradesTabViewModel";

  static TradesTabViewModel keepFieldType;
}
