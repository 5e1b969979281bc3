package com.brilaria.feature.profile.trading_preferences;

/**
 * Holds the lazy map key string for this view model, paired with a field typed as the view model
 * class.
 */
public final class TradingPreferencesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static TradingPreferencesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brilaria.feature.profile.trading_preferences.TradingPreferencesViewModel";
}
