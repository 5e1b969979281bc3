/*
 * Serves the KeyModule key-set entry as a Dagger Factory. get boxes the true returned by
 * KeyModule.provide, and create returns one shared, stateless instance.
 */
package com.brilaria.feature.profile.verification.phone;

import dagger.internal.Factory;

public final class PhoneVerificationCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PhoneVerificationCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PhoneVerificationCodeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Under Java's class initialization rules, the shared instance is built on the first call to
   * create.
   */
  private static final class InstanceHolder {
    static final PhoneVerificationCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhoneVerificationCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
