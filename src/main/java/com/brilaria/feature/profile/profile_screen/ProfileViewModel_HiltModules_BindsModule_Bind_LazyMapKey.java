/*
 * Holds the lazy map key name for the assisted-factory binding, with a typed field that keeps
 * ProfileViewModel referenced.
 */
package com.brilaria.feature.profile.profile_screen;

public final class ProfileViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static ProfileViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brilaria.feature.profile.profile_screen.ProfileViewModel";
}
