/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean and hands out one shared, lazily
 * created instance.
 */
package com.brilaria.feature.auth.registration.verification;

import dagger.internal.Factory;

public final class RegistrationVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RegistrationVerificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the holder's single instance, which is created when InstanceHolder is first
    // accessed; sharing it works because the factory keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to KeyModule, so the result is always true.
    return RegistrationVerificationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RegistrationVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegistrationVerificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
