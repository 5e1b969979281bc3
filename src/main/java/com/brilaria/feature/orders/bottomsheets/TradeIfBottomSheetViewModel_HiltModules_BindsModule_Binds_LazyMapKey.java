/*
 * Holds the class-name string for the @Binds lazy class key, which must match the class's fully
 * qualified name.
 */
package com.brilaria.feature.orders.bottomsheets;

public final class TradeIfBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.brilaria.feature.orders.bottomsheets.TradeIfBottomSheetViewModel";

  static TradeIfBottomSheetViewModel keepFieldType;
}
