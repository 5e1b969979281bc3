package com.brilaria.feature.profile.verification.email;

/**
 * Pairs the lazy map key string for this view model with a field of its class type.
 */
public final class EmailVerificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static EmailVerificationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brilaria.feature.profile.verification.email.EmailVerificationViewModel";
}
