/*
 * Gives HomeViewModel's class name as a string for the lazy key of BindsModule.binds.
 * keepFieldType holds a typed reference.
 */
package com.brilaria.feature.self_trading.home.screen;

public final class HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static HomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brilaria.feature.self_trading.home.screen.HomeViewModel";
}
