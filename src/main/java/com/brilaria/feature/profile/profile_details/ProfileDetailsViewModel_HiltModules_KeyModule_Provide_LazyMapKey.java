/*
 * Holds the class-name string used as the lazy map key for the key-set entry, plus a typed field
 * that keeps ProfileDetailsViewModel referenced.
 */
package com.brilaria.feature.profile.profile_details;

public final class ProfileDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ProfileDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brilaria.feature.profile.profile_details.ProfileDetailsViewModel";
}
