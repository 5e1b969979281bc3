/*
 * Dagger Factory<Boolean> over EmailVerificationViewModel_HiltModules.KeyModule.provide(); get()
 * calls through on every request without caching.
 */
package com.brilaria.feature.profile.verification.email;

import dagger.internal.Factory;

public final class EmailVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EmailVerificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance that InstanceHolder creates when this call first loads it.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EmailVerificationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final EmailVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmailVerificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
