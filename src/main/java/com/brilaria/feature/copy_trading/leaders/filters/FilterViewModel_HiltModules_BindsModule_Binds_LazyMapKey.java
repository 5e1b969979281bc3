package com.brilaria.feature.copy_trading.leaders.filters;

/**
 * The key is kept as a class-name string, so moving or renaming the view model must keep it
 * matching.
 */
public final class FilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps a reference to the view model type behind the lazy class key.
  static FilterViewModel keepFieldType;

  @SuppressWarnings("unused")
  public static String lazyClassKeyName = "com.brilaria.feature.copy_trading.leaders.filters.FilterViewModel";
}
