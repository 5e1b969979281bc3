/*
 * Stores the fully qualified NewsTrendPickerViewModel class name as a string, matching the lazy
 * class key of both modules.
 */
package com.brilaria.feature.self_trading.discovery.components.bottom_sheet.trend_picker;

public final class NewsTrendPickerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static NewsTrendPickerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brilaria.feature.self_trading.discovery.components.bottom_sheet.trend_picker.NewsTrendPickerViewModel";
}
