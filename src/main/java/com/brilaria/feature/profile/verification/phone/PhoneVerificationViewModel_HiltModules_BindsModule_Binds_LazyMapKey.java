/*
 * Records the BindsModule entry's class key as a string, next to a static field typed as
 * PhoneVerificationViewModel.
 */
package com.brilaria.feature.profile.verification.phone;

public final class PhoneVerificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PhoneVerificationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brilaria.feature.profile.verification.phone.PhoneVerificationViewModel";
}
