/*
 * Keeps the string key for the BindsModule map entry, and keepFieldType refers to the view model
 * type.
 */
package com.brilaria.feature.self_trading.instrument_list.vm;

public final class InstrumentListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.brilaria.feature.self_trading.instrument_list.vm.InstrumentListViewModel";

  static InstrumentListViewModel keepFieldType;
}
