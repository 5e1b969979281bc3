/*
 * Supplies the key-set marker for LoginRecoveryViewModel by delegating to KeyModule.provide, so
 * get() always returns true boxed as a Boolean.
 */
package com.brilaria.feature.auth.login.recovery.viewmodels;

import dagger.internal.Factory;

public final class LoginRecoveryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance, created once by the holder class on first use.
   */
  public static LoginRecoveryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoginRecoveryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final LoginRecoveryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginRecoveryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
