package com.brilaria.feature.profile.agreements;

/**
 * Holds the view model class name used as the lazy class key.
 */
public final class AgreementsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Ties this key to AgreementsViewModel. The name must equal its qualified class name.
   */
  static AgreementsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brilaria.feature.profile.agreements.AgreementsViewModel";
}
