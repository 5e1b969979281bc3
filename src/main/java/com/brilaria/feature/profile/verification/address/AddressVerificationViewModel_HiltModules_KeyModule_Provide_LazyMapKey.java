package com.brilaria.feature.profile.verification.address;

/**
 * Pairs the view model's qualified class name, which serves as the lazy map key, with a field
 * typed as that class.
 */
public final class AddressVerificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AddressVerificationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brilaria.feature.profile.verification.address.AddressVerificationViewModel";
}
