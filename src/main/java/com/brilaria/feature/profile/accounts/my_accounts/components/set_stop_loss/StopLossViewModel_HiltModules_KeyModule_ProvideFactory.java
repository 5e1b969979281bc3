/*
 * Supplies the constant true for StopLossViewModel's key-set entry by delegating to
 * KeyModule.provide, and create returns one shared instance.
 */
package com.brilaria.feature.profile.accounts.my_accounts.components.set_stop_loss;

import dagger.internal.Factory;

public final class StopLossViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StopLossViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StopLossViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on first access to INSTANCE, so the single instance is built
   * only when create is first called.
   */
  private static final class InstanceHolder {
    static final StopLossViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StopLossViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
