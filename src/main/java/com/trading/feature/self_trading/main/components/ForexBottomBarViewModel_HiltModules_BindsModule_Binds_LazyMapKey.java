/*
 * Holds the fully qualified view model class name as a string, used as the lazy class key for
 * BindsModule.binds.
 */
package com.trading.feature.self_trading.main.components;

public final class ForexBottomBarViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.trading.feature.self_trading.main.components.ForexBottomBarViewModel";

  static ForexBottomBarViewModel keepFieldType;
}
