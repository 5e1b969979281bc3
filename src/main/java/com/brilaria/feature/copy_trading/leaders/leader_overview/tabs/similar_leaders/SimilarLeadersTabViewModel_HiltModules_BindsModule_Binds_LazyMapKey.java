/*
 * Holds the ViewModel's fully qualified name as a string, alongside an unassigned static field
 * declared with that ViewModel type.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.similar_leaders;

public final class SimilarLeadersTabViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.similar_leaders.SimilarLeadersTabViewModel";

  static SimilarLeadersTabViewModel keepFieldType;
}
