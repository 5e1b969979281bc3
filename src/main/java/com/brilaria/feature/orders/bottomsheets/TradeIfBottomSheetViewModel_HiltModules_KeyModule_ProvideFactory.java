/*
 * Dagger factory for the key-set entry: create() returns one shared instance, and get() boxes the
 * constant from KeyModule.provide() into a Boolean.
 */
package com.brilaria.feature.orders.bottomsheets;

import dagger.internal.Factory;

public final class TradeIfBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TradeIfBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TradeIfBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built when create() first runs, and class initialization guards it
   * across threads.
   */
  private static final class InstanceHolder {
    static final TradeIfBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TradeIfBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
