/*
 * Holds the fully qualified class name that serves as the lazy map key for the key-set entry.
 */
package com.brilaria.feature.profile.settings.chart_cache;

public final class ChartCacheViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ChartCacheViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brilaria.feature.profile.settings.chart_cache.ChartCacheViewModel";
}
