/*
 * Supplies the key-set flag as a Factory: create() returns one shared instance from
 * InstanceHolder, and get() boxes KeyModule.provide(), which is always true.
 */
package com.brilaria.feature.self_trading.instrument_list.vm;

import dagger.internal.Factory;

public final class InstrumentListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InstrumentListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InstrumentListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final InstrumentListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InstrumentListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
