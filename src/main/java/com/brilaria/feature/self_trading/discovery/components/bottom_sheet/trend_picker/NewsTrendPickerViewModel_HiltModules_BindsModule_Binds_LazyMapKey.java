package com.brilaria.feature.self_trading.discovery.components.bottom_sheet.trend_picker;

/**
 * A Hilt holder class for various ViewModel map key string definitions used to lazily initialize the map.
 */
public final class NewsTrendPickerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static NewsTrendPickerViewModel keepFieldType;

  /**
   * Has to match the view model's fully qualified name exactly, or lookup fails.
   */
  public static String lazyClassKeyName = "com.brilaria.feature.self_trading.discovery.components.bottom_sheet.trend_picker.NewsTrendPickerViewModel";
}
