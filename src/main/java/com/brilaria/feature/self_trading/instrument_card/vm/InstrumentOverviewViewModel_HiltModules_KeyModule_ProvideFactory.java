/*
 * Supplies KeyModule's Boolean entry to Dagger by calling KeyModule.provide, which returns true.
 * One shared factory object serves every request; the holder class creates it lazily the first
 * time create is used.
 */
package com.brilaria.feature.self_trading.instrument_card.vm;

import dagger.internal.Factory;

public final class InstrumentOverviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InstrumentOverviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InstrumentOverviewViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final InstrumentOverviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InstrumentOverviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
