/*
 * Dagger factory for the key-set entry: create() returns one shared instance from the holder, and
 * get() boxes the true from KeyModule.provide().
 */
package com.brilaria.feature.profile.accounts.copy_my_accounts;

import dagger.internal.Factory;

public final class CopyMyAccountsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CopyMyAccountsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Callable without a factory instance; it delegates unchanged to the module method.
   */
  public static boolean provide() {
    return CopyMyAccountsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CopyMyAccountsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CopyMyAccountsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
