/*
 * Gives MainViewModel's class name as the lazy key for its key-set entry.
 */
package com.trading.feature.self_trading.main;

public final class MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.trading.feature.self_trading.main.MainViewModel";

  static MainViewModel keepFieldType;
}
