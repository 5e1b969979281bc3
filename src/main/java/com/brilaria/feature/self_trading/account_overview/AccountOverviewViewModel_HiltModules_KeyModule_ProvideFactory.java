/*
 * Hands KeyModule's constant true to Dagger, boxed as a Boolean.
 */
package com.brilaria.feature.self_trading.account_overview;

import dagger.internal.Factory;

public final class AccountOverviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountOverviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountOverviewViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created when this holder class first loads, so create returns one shared factory.
   */
  private static final class InstanceHolder {
    static final AccountOverviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountOverviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
