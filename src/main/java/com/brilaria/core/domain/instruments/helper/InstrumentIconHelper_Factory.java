/*
 * Supplies InstrumentIconHelper for Dagger; having no dependencies, it shares one factory instance
 * across callers, while each get() constructs a new helper.
 */
package com.brilaria.core.domain.instruments.helper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstrumentIconHelper_Factory implements Factory<InstrumentIconHelper> {
  @Override
  public InstrumentIconHelper get() {
    return newInstance();
  }

  public static InstrumentIconHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InstrumentIconHelper newInstance() {
    return new InstrumentIconHelper();
  }

  // The JVM initializes this holder once, on the first create() call.
  private static final class InstanceHolder {
    static final InstrumentIconHelper_Factory INSTANCE = new InstrumentIconHelper_Factory();
  }
}
