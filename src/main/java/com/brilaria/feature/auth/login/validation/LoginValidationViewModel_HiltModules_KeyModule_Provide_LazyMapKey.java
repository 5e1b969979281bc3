/*
 * Holds the string key for KeyModule's LazyClassKey entry. It is the same fully qualified name as
 * the BindsModule key, so both map entries refer to the same view model.
 */
package com.brilaria.feature.auth.login.validation;

public final class LoginValidationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static LoginValidationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brilaria.feature.auth.login.validation.LoginValidationViewModel";
}
