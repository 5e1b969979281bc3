package com.brilaria.feature.copy_trading.leaders.filters;

/**
 * Must name the same class as the binds-module key string.
 */
public final class FilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a reference to the view model type behind the lazy class key.
  static FilterViewModel keepFieldType;

  @SuppressWarnings("unused")
  public static String lazyClassKeyName = "com.brilaria.feature.copy_trading.leaders.filters.FilterViewModel";
}
