package com.brilaria.feature.profile.call_us;

/**
 * Holds the view model class name used as the lazy class key.
 */
public final class CallUsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Ties this key to CallUsViewModel. The name must equal its qualified class name.
   */
  static CallUsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brilaria.feature.profile.call_us.CallUsViewModel";
}
