package com.brilaria.feature.profile.privacy_security;

/**
 * Holds the class name used as the lazy map key for the view model binding.
 */
public final class PrivacySecurityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PrivacySecurityViewModel keepFieldType;

  /**
   * Must equal the fully qualified view model class name used as the map key.
   */
  public static String lazyClassKeyName = "com.brilaria.feature.profile.privacy_security.PrivacySecurityViewModel";
}
