/*
 * Records the BindsModule map entry's class key as a string, next to a static field typed as
 * PhoneVerificationCodeViewModel.
 */
package com.brilaria.feature.profile.verification.phone;

public final class PhoneVerificationCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PhoneVerificationCodeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brilaria.feature.profile.verification.phone.PhoneVerificationCodeViewModel";
}
