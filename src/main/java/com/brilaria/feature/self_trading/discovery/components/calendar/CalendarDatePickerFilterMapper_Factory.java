/*
 * Supplies CalendarDatePickerFilterMapper instances through Dagger's Factory interface and shares
 * one lazily created factory instance.
 */
package com.brilaria.feature.self_trading.discovery.components.calendar;

import dagger.internal.Factory;

public final class CalendarDatePickerFilterMapper_Factory implements Factory<CalendarDatePickerFilterMapper> {
  @Override
  public CalendarDatePickerFilterMapper get() {
    // Each call builds a fresh mapper, and nothing is cached.
    return newInstance();
  }

  public static CalendarDatePickerFilterMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CalendarDatePickerFilterMapper newInstance() {
    return new CalendarDatePickerFilterMapper();
  }

  /**
   * This class loads only on the first create() call, so the JVM initializes INSTANCE once and
   * thread-safely.
   */
  private static final class InstanceHolder {
    static final CalendarDatePickerFilterMapper_Factory INSTANCE = new CalendarDatePickerFilterMapper_Factory();
  }
}
