/*
 * Holds the string key for BindsModule's LazyClassKey entry; lazyClassKeyName equals the fully
 * qualified name of RegistrationPersonalDataViewModel.
 */
package com.brilaria.feature.auth.registration.personal_data;

public final class RegistrationPersonalDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RegistrationPersonalDataViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brilaria.feature.auth.registration.personal_data.RegistrationPersonalDataViewModel";
}
