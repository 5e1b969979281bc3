package com.brilaria.feature.profile.privacy_security.passcode.setup_passcode;

/**
 * Holds the class name used as the lazy map key for the view model key provider.
 */
public final class PasscodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PasscodeViewModel keepFieldType;

  /**
   * Must equal the fully qualified view model class name used as the map key.
   */
  public static String lazyClassKeyName = "com.brilaria.feature.profile.privacy_security.passcode.setup_passcode.PasscodeViewModel";
}
