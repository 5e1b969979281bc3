package com.brilaria.feature.profile.privacy_security.change_password;

/**
 * Holds the class name used as the lazy map key for the view model key provider.
 */
public final class ChangePasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ChangePasswordViewModel keepFieldType;

  /**
   * Must equal the fully qualified view model class name used as the map key.
   */
  public static String lazyClassKeyName = "com.brilaria.feature.profile.privacy_security.change_password.ChangePasswordViewModel";
}
