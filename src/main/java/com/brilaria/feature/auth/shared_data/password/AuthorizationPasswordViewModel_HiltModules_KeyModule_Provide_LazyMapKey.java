/*
 * Names AuthorizationPasswordViewModel by string as the lazy class key of the KeyModule key-set
 * entry.
 */
package com.brilaria.feature.auth.shared_data.password;

public final class AuthorizationPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AuthorizationPasswordViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brilaria.feature.auth.shared_data.password.AuthorizationPasswordViewModel";
}
