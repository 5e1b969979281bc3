package com.brilaria.feature.copy_trading.main.components;

public final class ForexBottomBarViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must match the view model's fully qualified name exactly, or the keyed lookup misses.
   */
  public static String lazyClassKeyName = "com.brilaria.feature.copy_trading.main.components.ForexBottomBarViewModel";

  // Keeps a reference to the view model type named by the lazy class key.
  static ForexBottomBarViewModel keepFieldType;
}
