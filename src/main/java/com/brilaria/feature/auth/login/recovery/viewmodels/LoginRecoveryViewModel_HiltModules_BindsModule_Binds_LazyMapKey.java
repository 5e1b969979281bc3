/*
 * Holds the class-name string for BindsModule's lazy key; it must equal the view model's qualified
 * name.
 */
package com.brilaria.feature.auth.login.recovery.viewmodels;

public final class LoginRecoveryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static LoginRecoveryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brilaria.feature.auth.login.recovery.viewmodels.LoginRecoveryViewModel";
}
