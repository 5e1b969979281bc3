/*
 * Supplies the constant true for the CalculatorSheetViewModel key-set entry by delegating to
 * KeyModule.provide, and create() hands out one shared stateless instance.
 */
package com.brilaria.feature.copy_trading.leaders.calculator;

import dagger.internal.Factory;

public final class CalculatorSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CalculatorSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CalculatorSheetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM loads this holder on the first create() call, so INSTANCE is built lazily and exactly
   * once.
   */
  private static final class InstanceHolder {
    static final CalculatorSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CalculatorSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
