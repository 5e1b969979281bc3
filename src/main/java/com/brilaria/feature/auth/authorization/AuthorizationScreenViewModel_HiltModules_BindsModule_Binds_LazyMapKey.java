/*
 * Stores the view model class name, letting its lazy map key resolve by name.
 */
package com.brilaria.feature.auth.authorization;

public final class AuthorizationScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.brilaria.feature.auth.authorization.AuthorizationScreenViewModel";

  static AuthorizationScreenViewModel keepFieldType;
}
