/*
 * Supplies KeyModule's Boolean map value through Dagger's Factory interface: get() and provide()
 * both end in KeyModule.provide(), which returns true.
 */
package com.brilaria.feature.profile.accounts.my_accounts.account_creation;

import dagger.internal.Factory;

public final class AccountCreationTypeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountCreationTypeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountCreationTypeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the single stateless instance until create() first reads it,
   * and the JVM runs that initialization once even under concurrent calls.
   */
  private static final class InstanceHolder {
    static final AccountCreationTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountCreationTypeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
