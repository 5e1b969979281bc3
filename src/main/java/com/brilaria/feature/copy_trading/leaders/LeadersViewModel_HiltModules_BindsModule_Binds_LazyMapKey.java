/*
 * Supplies the class-name string for BindsModule's lazy key. The type of keepFieldType keeps the
 * class referenced.
 */
package com.brilaria.feature.copy_trading.leaders;

public final class LeadersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.brilaria.feature.copy_trading.leaders.LeadersViewModel";

  static LeadersViewModel keepFieldType;
}
