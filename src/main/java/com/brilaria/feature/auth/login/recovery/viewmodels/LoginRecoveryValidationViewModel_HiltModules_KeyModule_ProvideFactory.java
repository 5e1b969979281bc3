/*
 * Supplies the key-set marker for LoginRecoveryValidationViewModel by delegating to
 * KeyModule.provide, so get() always returns true boxed as a Boolean.
 */
package com.brilaria.feature.auth.login.recovery.viewmodels;

import dagger.internal.Factory;

public final class LoginRecoveryValidationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance; the JVM initializes the holder class on first use, so the
   * instance is created once and only when first requested.
   */
  public static LoginRecoveryValidationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoginRecoveryValidationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final LoginRecoveryValidationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginRecoveryValidationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
