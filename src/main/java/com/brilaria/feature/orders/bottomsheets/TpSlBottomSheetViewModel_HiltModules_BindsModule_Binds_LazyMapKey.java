/*
 * Holds the fully qualified class name used as BindsModule's lazy map key for
 * TpSlBottomSheetViewModel.
 */
package com.brilaria.feature.orders.bottomsheets;

public final class TpSlBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.brilaria.feature.orders.bottomsheets.TpSlBottomSheetViewModel";

  static TpSlBottomSheetViewModel keepFieldType;
}
