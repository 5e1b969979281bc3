package com.brilaria.feature.copy_trading.leaders.filters.advanced;

/**
 * Must name the same class as the binds-module key string, or the two entries will not line up.
 */
public final class AdvancedFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a reference to the view model type behind the lazy class key.
  static AdvancedFilterViewModel keepFieldType;

  @SuppressWarnings("unused")
  public static String lazyClassKeyName = "com.brilaria.feature.copy_trading.leaders.filters.advanced.AdvancedFilterViewModel";
}
