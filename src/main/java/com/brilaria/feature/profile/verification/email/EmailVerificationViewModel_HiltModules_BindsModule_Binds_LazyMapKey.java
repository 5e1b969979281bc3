package com.brilaria.feature.profile.verification.email;

/**
 * Stores the view model's qualified class name as its lazy key, alongside a field of that type.
 */
public final class EmailVerificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static EmailVerificationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brilaria.feature.profile.verification.email.EmailVerificationViewModel";
}
