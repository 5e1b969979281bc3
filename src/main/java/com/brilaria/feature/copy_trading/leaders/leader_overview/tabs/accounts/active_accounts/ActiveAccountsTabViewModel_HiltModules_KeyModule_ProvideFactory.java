/*
 * Exposes the KeyModule boolean as a Factory. get() and the static provide() both delegate to
 * KeyModule.provide(), so they always return true. create() returns the single stateless instance
 * that InstanceHolder creates on first access.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.accounts.active_accounts;

import dagger.internal.Factory;

public final class ActiveAccountsTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActiveAccountsTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActiveAccountsTabViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ActiveAccountsTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActiveAccountsTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
