/*
 * Supplies the KeyModule map value to Dagger as a boxed Boolean that is always true. create
 * returns one shared instance held by the nested InstanceHolder class, which the JVM initialises
 * on first use.
 */
package com.brilaria.feature.self_trading.instrument_info.instrument_info;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstrumentInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InstrumentInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InstrumentInfoViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final InstrumentInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InstrumentInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
