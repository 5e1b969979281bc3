/*
 * Gives the view model's class name as a string for the lazy map key of KeyModule.provide.
 * keepFieldType holds a typed reference to the same class.
 */
package com.brilaria.feature.self_trading.discovery.components.trade_ideas;

public final class DiscoveryTradeIdeasViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DiscoveryTradeIdeasViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brilaria.feature.self_trading.discovery.components.trade_ideas.DiscoveryTradeIdeasViewModel";
}
