/*
 * Holds the fully qualified class name used as the lazy key of the binds entry.
 */
package com.brilaria.feature.profile.settings.language;

public final class LanguageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static LanguageViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brilaria.feature.profile.settings.language.LanguageViewModel";
}
