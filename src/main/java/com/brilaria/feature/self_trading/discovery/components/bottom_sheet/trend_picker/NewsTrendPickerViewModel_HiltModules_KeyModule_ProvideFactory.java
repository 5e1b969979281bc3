/*
 * Adapts KeyModule.provide() to a Dagger Factory of Boolean: create() returns one shared instance
 * from a holder class, and get() boxes the static provide() result, which is true.
 */
package com.brilaria.feature.self_trading.discovery.components.bottom_sheet.trend_picker;

import dagger.internal.Factory;

/**
 * Generated ViewModel key provider.
 */
public final class NewsTrendPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewsTrendPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewsTrendPickerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded on first use of create(), so the singleton is built lazily with no locking.
   */
  private static final class InstanceHolder {
    static final NewsTrendPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsTrendPickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
