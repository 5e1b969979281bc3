/*
 * Holds the BindsModule map key as a class-name string; the static field of that type keeps the
 * named class from being stripped.
 */
package com.brilaria.feature.auth.registration.validation;

public final class RegistrationValidationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RegistrationValidationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brilaria.feature.auth.registration.validation.RegistrationValidationViewModel";
}
