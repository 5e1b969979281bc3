/*
 * Lazy key class-name string for the @Binds entry; it must spell out CopyMyAccountsViewModel's
 * full name exactly.
 */
package com.brilaria.feature.profile.accounts.copy_my_accounts;

public final class CopyMyAccountsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.brilaria.feature.profile.accounts.copy_my_accounts.CopyMyAccountsViewModel";

  static CopyMyAccountsViewModel keepFieldType;
}
