package com.brilaria.feature.self_trading.discovery.components.bottom_sheet.timeframe_picker;

/**
 * A Hilt holder class for various ViewModel map key string definitions used to lazily initialize the map.
 */
public final class NewsTimeframePickerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static NewsTimeframePickerViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified name, since lazy keys are matched by this string.
   */
  public static String lazyClassKeyName = "com.brilaria.feature.self_trading.discovery.components.bottom_sheet.timeframe_picker.NewsTimeframePickerViewModel";
}
