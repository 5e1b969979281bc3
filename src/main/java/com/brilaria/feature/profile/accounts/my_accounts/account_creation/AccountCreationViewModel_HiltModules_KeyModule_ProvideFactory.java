/*
 * Supplies KeyModule's Boolean value through Dagger's Factory interface: get() and provide() both
 * delegate to KeyModule.provide(), which returns true.
 */
package com.brilaria.feature.profile.accounts.my_accounts.account_creation;

import dagger.internal.Factory;

public final class AccountCreationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountCreationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountCreationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder delays creating the single stateless instance until create() first reads it, and
   * the JVM initializes it only once.
   */
  private static final class InstanceHolder {
    static final AccountCreationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountCreationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
