/*
 * Carries the same string key as BindsModule's counterpart, here for KeyModule's key-set entry.
 */
package com.brilaria.feature.profile.accounts.my_accounts;

public final class SelfMyAccountsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SelfMyAccountsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brilaria.feature.profile.accounts.my_accounts.SelfMyAccountsViewModel";
}
