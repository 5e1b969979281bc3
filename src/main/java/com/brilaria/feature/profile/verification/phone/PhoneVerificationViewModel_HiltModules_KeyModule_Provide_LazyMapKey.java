/*
 * Records the KeyModule entry's class key as a string, next to a static field typed as the
 * ViewModel. It matches the BindsModule key string.
 */
package com.brilaria.feature.profile.verification.phone;

public final class PhoneVerificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PhoneVerificationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brilaria.feature.profile.verification.phone.PhoneVerificationViewModel";
}
