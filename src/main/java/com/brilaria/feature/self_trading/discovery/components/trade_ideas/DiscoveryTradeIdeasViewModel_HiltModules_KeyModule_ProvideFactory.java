/*
 * Supplies the Boolean for KeyModule's key-set entry. get() and the static provide() both forward
 * to KeyModule.provide(), which returns true. create() always returns one shared instance because
 * the factory holds no state.
 */
package com.brilaria.feature.self_trading.discovery.components.trade_ideas;

import dagger.internal.Factory;

public final class DiscoveryTradeIdeasViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DiscoveryTradeIdeasViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DiscoveryTradeIdeasViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes INSTANCE on the first access to this holder class, so the shared factory
   * is built lazily and only once.
   */
  private static final class InstanceHolder {
    static final DiscoveryTradeIdeasViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiscoveryTradeIdeasViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
