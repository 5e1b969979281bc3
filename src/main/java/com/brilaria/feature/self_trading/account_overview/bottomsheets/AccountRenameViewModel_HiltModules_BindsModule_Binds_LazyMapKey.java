/*
 * Holds the fully qualified class name that serves as the lazy class key of BindsModule.binds.
 */
package com.brilaria.feature.self_trading.account_overview.bottomsheets;

public final class AccountRenameViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AccountRenameViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brilaria.feature.self_trading.account_overview.bottomsheets.AccountRenameViewModel";
}
