/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean: create() returns one shared instance
 * from a holder class, and get() forwards to the static provide(), which returns true.
 */
package com.brilaria.feature.self_trading.discovery.components;

import dagger.internal.Factory;

/**
 * Generated ViewModel key provider.
 */
public final class DiscoveryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DiscoveryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DiscoveryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DiscoveryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiscoveryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
