package com.brilaria.feature.self_trading.discovery.components;

/**
 * A Hilt holder class for various ViewModel map key string definitions used to lazily initialize the map.
 */
public final class DiscoveryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DiscoveryViewModel keepFieldType;

  /**
   * Must equal DiscoveryViewModel's fully qualified name, or the lazy key lookup misses it.
   */
  public static String lazyClassKeyName = "com.brilaria.feature.self_trading.discovery.components.DiscoveryViewModel";
}
