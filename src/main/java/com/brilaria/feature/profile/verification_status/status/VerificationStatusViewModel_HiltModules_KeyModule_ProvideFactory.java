/*
 * Serves KeyModule's key-set entry as a Dagger factory, where get simply delegates to
 * KeyModule.provide. The factory holds no state, so create returns one shared instance.
 */
package com.brilaria.feature.profile.verification_status.status;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class VerificationStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VerificationStatusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VerificationStatusViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is initialized on the first call to create, which builds the single instance
  // lazily.
  private static final class InstanceHolder {
    static final VerificationStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerificationStatusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
