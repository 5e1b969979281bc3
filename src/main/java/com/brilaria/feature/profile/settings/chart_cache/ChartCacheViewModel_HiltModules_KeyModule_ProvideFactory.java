/*
 * Supplies KeyModule.provide(), which is always true, as a boxed Boolean. create() returns one
 * shared instance from a holder class that the JVM initialises on first use, so every call gets
 * the same object.
 */
package com.brilaria.feature.profile.settings.chart_cache;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChartCacheViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChartCacheViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChartCacheViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ChartCacheViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChartCacheViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
