package com.brilaria.feature.profile.trading_preferences;

/**
 * Records the view model's fully qualified name as its lazy map key string, beside a field of that
 * type.
 */
public final class TradingPreferencesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static TradingPreferencesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brilaria.feature.profile.trading_preferences.TradingPreferencesViewModel";
}
