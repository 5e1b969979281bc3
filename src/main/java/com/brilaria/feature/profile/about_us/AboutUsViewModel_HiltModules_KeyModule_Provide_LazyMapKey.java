/*
 * Class-name string for the KeyModule lazy key; it matches the @Binds key's string.
 */
package com.brilaria.feature.profile.about_us;

public final class AboutUsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.brilaria.feature.profile.about_us.AboutUsViewModel";

  static AboutUsViewModel keepFieldType;
}
