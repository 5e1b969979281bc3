/*
 * Supplies the Boolean marker from KeyModule.provide as a Dagger factory. create always returns
 * one shared instance held in a nested class, so that instance is built the first time create is
 * called.
 */
package com.brilaria.feature.self_trading.account_overview.bottomsheets;

import dagger.internal.Factory;

public final class AccountOverviewReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountOverviewReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountOverviewReportViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AccountOverviewReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountOverviewReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
