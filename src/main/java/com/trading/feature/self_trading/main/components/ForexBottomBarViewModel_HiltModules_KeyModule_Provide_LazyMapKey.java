/*
 * Holds the fully qualified view model class name as a string, used as the lazy class key for
 * KeyModule.provide.
 */
package com.trading.feature.self_trading.main.components;

public final class ForexBottomBarViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.trading.feature.self_trading.main.components.ForexBottomBarViewModel";

  static ForexBottomBarViewModel keepFieldType;
}
