/*
 * Names RegistrationVerificationViewModel by string as the lazy class key of the BindsModule map
 * entry.
 */
package com.brilaria.feature.auth.registration.verification;

public final class RegistrationVerificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RegistrationVerificationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brilaria.feature.auth.registration.verification.RegistrationVerificationViewModel";
}
