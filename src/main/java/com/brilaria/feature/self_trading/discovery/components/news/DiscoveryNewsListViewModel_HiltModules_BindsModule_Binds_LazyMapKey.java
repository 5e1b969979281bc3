/*
 * Pairs the binds entry's lazy map key, which is the view model's fully qualified class name, with
 * a field of that type.
 */
package com.brilaria.feature.self_trading.discovery.components.news;

public final class DiscoveryNewsListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DiscoveryNewsListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brilaria.feature.self_trading.discovery.components.news.DiscoveryNewsListViewModel";
}
