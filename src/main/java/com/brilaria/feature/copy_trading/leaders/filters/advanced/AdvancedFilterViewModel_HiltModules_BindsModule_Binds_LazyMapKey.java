package com.brilaria.feature.copy_trading.leaders.filters.advanced;

/**
 * The key is kept as a class-name string, so moving or renaming the view model must keep this
 * string matching.
 */
public final class AdvancedFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps a reference to the view model type behind the lazy class key.
  static AdvancedFilterViewModel keepFieldType;

  @SuppressWarnings("unused")
  public static String lazyClassKeyName = "com.brilaria.feature.copy_trading.leaders.filters.advanced.AdvancedFilterViewModel";
}
