/*
 * Supplies the key-set marker for LoginRecoveryVerificationViewModel by delegating to
 * KeyModule.provide, so get() always returns true boxed as a Boolean.
 */
package com.brilaria.feature.auth.login.recovery.viewmodels;

import dagger.internal.Factory;

public final class LoginRecoveryVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance; the JVM initializes the holder class on first use, so the
   * instance is built once and only when first asked for.
   */
  public static LoginRecoveryVerificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoginRecoveryVerificationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final LoginRecoveryVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginRecoveryVerificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
