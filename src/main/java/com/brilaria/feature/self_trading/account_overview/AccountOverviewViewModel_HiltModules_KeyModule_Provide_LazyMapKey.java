/*
 * Stores the view model's fully qualified class name as the lazy map key string for the KeyModule
 * entry.
 */
package com.brilaria.feature.self_trading.account_overview;

public final class AccountOverviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AccountOverviewViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brilaria.feature.self_trading.account_overview.AccountOverviewViewModel";
}
