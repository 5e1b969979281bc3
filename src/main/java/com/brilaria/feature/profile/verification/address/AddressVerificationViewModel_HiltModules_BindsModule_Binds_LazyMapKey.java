package com.brilaria.feature.profile.verification.address;

/**
 * Stores the lazy map key as the view model's qualified class name, beside a field of that class
 * type.
 */
public final class AddressVerificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AddressVerificationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brilaria.feature.profile.verification.address.AddressVerificationViewModel";
}
