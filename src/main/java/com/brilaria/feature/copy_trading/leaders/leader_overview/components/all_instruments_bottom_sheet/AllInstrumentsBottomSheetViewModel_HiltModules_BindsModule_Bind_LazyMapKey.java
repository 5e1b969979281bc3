/*
 * Holds the class name string that keys the BindsModule assisted-map entry, which maps
 * AllInstrumentsBottomSheetViewModel to its Factory.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.components.all_instruments_bottom_sheet;

public final class AllInstrumentsBottomSheetViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.brilaria.feature.copy_trading.leaders.leader_overview.components.all_instruments_bottom_sheet.AllInstrumentsBottomSheetViewModel";

  static AllInstrumentsBottomSheetViewModel keepFieldType;
}
