/*
 * Holds the view model's fully qualified class name as the string key for the KeyModule key set
 * entry.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.accounts.archived_accounts;

public final class ArchivedAccountsTabViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.accounts.archived_accounts.ArchivedAccountsTabViewModel"; static ArchivedAccountsTabViewModel keepFieldType;
}
