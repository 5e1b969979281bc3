/*
 * Pairs the key-set entry's lazy map key, which is the view model's fully qualified class name,
 * with a field of that type.
 */
package com.brilaria.feature.self_trading.discovery.components.calendar;

public final class DiscoveryCalendarViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DiscoveryCalendarViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brilaria.feature.self_trading.discovery.components.calendar.DiscoveryCalendarViewModel";
}
