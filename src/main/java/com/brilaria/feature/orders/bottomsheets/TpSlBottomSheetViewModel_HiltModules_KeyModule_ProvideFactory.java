/*
 * Adapts KeyModule.provide to a Dagger Factory of Boolean. create hands out one stateless shared
 * instance held in a lazily initialized nested class.
 */
package com.brilaria.feature.orders.bottomsheets;

import dagger.internal.Factory;

public final class TpSlBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true from provide into a Boolean.
    return provide();
  }

  public static TpSlBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TpSlBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Static initialization of this holder happens on first access, giving one instance created once
   * and lazily.
   */
  private static final class InstanceHolder {
    static final TpSlBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TpSlBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
