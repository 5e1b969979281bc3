/*
 * Holds the class name string that keys the KeyModule key-set entry for
 * ActiveAccountsTabViewModel, matching the BindsModule key.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.accounts.active_accounts;

public final class ActiveAccountsTabViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.accounts.active_accounts.ActiveAccountsTabViewModel";

  static ActiveAccountsTabViewModel keepFieldType;
}
