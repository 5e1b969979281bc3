/*
 * Holds the fully qualified DiscoveryViewModel class name as a string for the lazy class-key
 * entry.
 */
package com.brilaria.feature.self_trading.discovery.components;

public final class DiscoveryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DiscoveryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brilaria.feature.self_trading.discovery.components.DiscoveryViewModel";
}
