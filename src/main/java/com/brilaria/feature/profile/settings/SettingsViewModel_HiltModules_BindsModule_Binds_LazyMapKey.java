/*
 * Holds the string class name used as the lazy map key for the binds entry.
 */
package com.brilaria.feature.profile.settings;

public final class SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brilaria.feature.profile.settings.SettingsViewModel";
}
