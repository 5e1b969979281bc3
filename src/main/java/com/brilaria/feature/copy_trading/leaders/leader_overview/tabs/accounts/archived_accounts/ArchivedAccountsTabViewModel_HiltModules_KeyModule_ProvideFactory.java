/*
 * Supplies the key set entry as a Factory<Boolean>. create() returns a single shared instance, and
 * get() forwards through provide() to KeyModule.provide(), which returns true.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.accounts.archived_accounts;

import dagger.internal.Factory;

public final class ArchivedAccountsTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ArchivedAccountsTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ArchivedAccountsTabViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder delays building INSTANCE until create() first runs.
   */
  private static final class InstanceHolder {
    static final ArchivedAccountsTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArchivedAccountsTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
