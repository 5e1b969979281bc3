/*
 * Keeps the string key for the KeyModule entry; it is the same name used for the binds entry.
 */
package com.brilaria.feature.self_trading.instrument_list.vm;

public final class InstrumentListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.brilaria.feature.self_trading.instrument_list.vm.InstrumentListViewModel";

  static InstrumentListViewModel keepFieldType;
}
