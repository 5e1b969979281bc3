/*
 * Holds the view model's fully qualified class name as a string, which serves as the lazy map key
 * for the BindsModule binding.
 */
package com.brilaria.feature.self_trading.instrument_info.instrument_info;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstrumentInfoViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.brilaria.feature.self_trading.instrument_info.instrument_info.InstrumentInfoViewModel";

  static InstrumentInfoViewModel keepFieldType;
}
