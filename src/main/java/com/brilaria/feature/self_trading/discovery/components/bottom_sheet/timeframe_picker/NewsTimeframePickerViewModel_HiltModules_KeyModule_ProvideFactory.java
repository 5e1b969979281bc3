/*
 * Wraps KeyModule.provide() in a Dagger Factory of Boolean: create() hands out a single shared
 * instance, and get() boxes the result of the static provide(), which returns true.
 */
package com.brilaria.feature.self_trading.discovery.components.bottom_sheet.timeframe_picker;

import dagger.internal.Factory;

/**
 * Generated ViewModel key provider.
 */
public final class NewsTimeframePickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewsTimeframePickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewsTimeframePickerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loading this nested class on first use of create() builds the singleton lazily without locks.
   */
  private static final class InstanceHolder {
    static final NewsTimeframePickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsTimeframePickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
