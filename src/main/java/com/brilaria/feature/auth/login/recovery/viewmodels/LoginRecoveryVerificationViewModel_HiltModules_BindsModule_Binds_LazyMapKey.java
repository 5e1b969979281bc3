/*
 * Holds the class-name string for BindsModule's lazy key; it must equal the view model's fully
 * qualified name.
 */
package com.brilaria.feature.auth.login.recovery.viewmodels;

public final class LoginRecoveryVerificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static LoginRecoveryVerificationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brilaria.feature.auth.login.recovery.viewmodels.LoginRecoveryVerificationViewModel";
}
