/*
 * Holds the ViewModel's fully qualified name as a string, next to an unassigned static field of
 * that type.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.reviews;

public final class ReviewsTabViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.reviews.ReviewsTabViewModel";

  static ReviewsTabViewModel keepFieldType;
}
