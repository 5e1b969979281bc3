/*
 * Holds the class-key name for the KeyModule entry, along with a static field typed as the view
 * model.
 */
package com.quararo.common.country_picker;

public final class CountryPickerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CountryPickerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.quararo.common.country_picker.CountryPickerViewModel";
}
