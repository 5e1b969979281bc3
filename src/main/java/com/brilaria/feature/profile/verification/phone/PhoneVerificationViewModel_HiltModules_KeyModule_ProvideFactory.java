/*
 * Serves the KeyModule key-set entry as a Dagger Factory: get boxes the true from
 * KeyModule.provide. create hands back a single shared instance, since the factory holds no state.
 */
package com.brilaria.feature.profile.verification.phone;

import dagger.internal.Factory;

public final class PhoneVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PhoneVerificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PhoneVerificationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Following Java's lazy class initialization, the shared instance is built on the first call to
   * create.
   */
  private static final class InstanceHolder {
    static final PhoneVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhoneVerificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
