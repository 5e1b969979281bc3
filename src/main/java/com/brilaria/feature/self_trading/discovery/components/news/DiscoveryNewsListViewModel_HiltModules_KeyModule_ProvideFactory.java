/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean by delegating to the module, and
 * shares one lazily created factory instance.
 */
package com.brilaria.feature.self_trading.discovery.components.news;

import dagger.internal.Factory;

public final class DiscoveryNewsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed to Boolean.
    return provide();
  }

  public static DiscoveryNewsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DiscoveryNewsListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This class is initialized only on the first create() call, and the JVM does that once and
   * thread-safely.
   */
  private static final class InstanceHolder {
    static final DiscoveryNewsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiscoveryNewsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
