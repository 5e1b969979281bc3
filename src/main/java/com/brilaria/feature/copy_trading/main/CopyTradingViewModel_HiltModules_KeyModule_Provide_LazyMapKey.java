/*
 * Holds CopyTradingViewModel's class name as the string key for the key-set entry.
 */
package com.brilaria.feature.copy_trading.main;

public final class CopyTradingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.brilaria.feature.copy_trading.main.CopyTradingViewModel";

  static CopyTradingViewModel keepFieldType;
}
