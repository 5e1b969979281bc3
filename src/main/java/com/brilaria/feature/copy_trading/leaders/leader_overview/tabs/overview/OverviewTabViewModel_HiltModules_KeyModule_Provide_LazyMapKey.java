/*
 * Stores OverviewTabViewModel's fully qualified name as the string key for the KeyModule key set
 * entry.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.overview;

public final class OverviewTabViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.overview.OverviewTabViewModel"; static OverviewTabViewModel keepFieldType;
}
