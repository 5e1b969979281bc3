/*
 * Exposes KeyModule.provide's marker value as a Dagger factory of Boolean. Because the factory
 * holds no state, create hands back one lazily built shared instance from the nested holder class.
 */
package com.brilaria.feature.self_trading.account_overview.bottomsheets;

import dagger.internal.Factory;

public final class AccountRenameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountRenameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountRenameViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AccountRenameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountRenameViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
