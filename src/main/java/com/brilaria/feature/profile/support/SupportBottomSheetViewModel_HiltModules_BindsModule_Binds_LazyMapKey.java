/*
 * Holds the fully qualified class name that serves as the lazy map key for the binds entry.
 */
package com.brilaria.feature.profile.support;

public final class SupportBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SupportBottomSheetViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brilaria.feature.profile.support.SupportBottomSheetViewModel";
}
