/*
 * Records, as a string, the fully qualified class name used as the lazy class key of
 * KeyModule.provide.
 */
package com.brilaria.feature.self_trading.account_overview.bottomsheets;

public final class AccountOverviewReportViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AccountOverviewReportViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brilaria.feature.self_trading.account_overview.bottomsheets.AccountOverviewReportViewModel";
}
