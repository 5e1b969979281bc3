/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean by delegating to the module, and
 * shares one lazily created factory instance.
 */
package com.brilaria.feature.self_trading.discovery.components.calendar;

import dagger.internal.Factory;

public final class DiscoveryCalendarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed to Boolean.
    return provide();
  }

  public static DiscoveryCalendarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DiscoveryCalendarViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This class is initialized only on the first create() call, and the JVM does that once and
   * thread-safely.
   */
  private static final class InstanceHolder {
    static final DiscoveryCalendarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiscoveryCalendarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
