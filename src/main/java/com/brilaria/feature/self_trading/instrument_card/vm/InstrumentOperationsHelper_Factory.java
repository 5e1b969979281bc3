/*
 * Supplies InstrumentOperationsHelper objects to Dagger, which needs no dependencies to build one.
 * A single shared factory object serves every request, and each get() call builds a new helper.
 */
package com.brilaria.feature.self_trading.instrument_card.vm;

import dagger.internal.Factory;

public final class InstrumentOperationsHelper_Factory implements Factory<InstrumentOperationsHelper> {
  @Override
  public InstrumentOperationsHelper get() {
    return newInstance();
  }

  public static InstrumentOperationsHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InstrumentOperationsHelper newInstance() {
    return new InstrumentOperationsHelper();
  }

  private static final class InstanceHolder {
    static final InstrumentOperationsHelper_Factory INSTANCE = new InstrumentOperationsHelper_Factory();
  }
}
