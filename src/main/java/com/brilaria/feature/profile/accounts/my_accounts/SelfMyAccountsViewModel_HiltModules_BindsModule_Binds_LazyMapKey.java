/*
 * Holds SelfMyAccountsViewModel's class name as a string key for BindsModule's lazy map entry.
 */
package com.brilaria.feature.profile.accounts.my_accounts;

public final class SelfMyAccountsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SelfMyAccountsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brilaria.feature.profile.accounts.my_accounts.SelfMyAccountsViewModel";
}
