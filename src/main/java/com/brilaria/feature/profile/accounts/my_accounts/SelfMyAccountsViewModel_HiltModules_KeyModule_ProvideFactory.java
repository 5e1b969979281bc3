/*
 * Provides KeyModule's key-set entry. get() boxes provide(), which returns KeyModule.provide(),
 * that is, true. create() always returns the same shared instance.
 */
package com.brilaria.feature.profile.accounts.my_accounts;

import dagger.internal.Factory;

public final class SelfMyAccountsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelfMyAccountsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelfMyAccountsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization creates INSTANCE once, on first use in create(), and the JVM guarantees
   * this happens only once.
   */
  private static final class InstanceHolder {
    static final SelfMyAccountsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelfMyAccountsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
