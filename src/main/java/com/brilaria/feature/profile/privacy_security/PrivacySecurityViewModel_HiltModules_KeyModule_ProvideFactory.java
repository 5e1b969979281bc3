/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean>, so get() and the static provide() both
 * return true. create() hands out one shared instance, built lazily by InstanceHolder on first
 * access, since the factory holds no state.
 */
package com.brilaria.feature.profile.privacy_security;

import dagger.internal.Factory;

public final class PrivacySecurityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PrivacySecurityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PrivacySecurityViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PrivacySecurityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrivacySecurityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
