/*
 * Keeps the fully qualified NewsTimeframePickerViewModel class name as a string, matching the lazy
 * class key used by both modules.
 */
package com.brilaria.feature.self_trading.discovery.components.bottom_sheet.timeframe_picker;

public final class NewsTimeframePickerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static NewsTimeframePickerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brilaria.feature.self_trading.discovery.components.bottom_sheet.timeframe_picker.NewsTimeframePickerViewModel";
}
