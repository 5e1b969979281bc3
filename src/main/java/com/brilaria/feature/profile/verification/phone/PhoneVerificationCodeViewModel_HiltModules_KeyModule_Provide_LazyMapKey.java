/*
 * Records the KeyModule entry's class key as a string, next to a static field typed as the
 * ViewModel. The string matches the BindsModule key, because both entries use the same class.
 */
package com.brilaria.feature.profile.verification.phone;

public final class PhoneVerificationCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PhoneVerificationCodeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brilaria.feature.profile.verification.phone.PhoneVerificationCodeViewModel";
}
