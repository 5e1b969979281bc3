/*
 * Holds the BindsModule map key as the view model's class-name string; the static field of that
 * type keeps the named class from being stripped.
 */
package com.brilaria.feature.auth.registration.residence_country;

public final class RegistrationCountryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RegistrationCountryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brilaria.feature.auth.registration.residence_country.RegistrationCountryViewModel";
}
