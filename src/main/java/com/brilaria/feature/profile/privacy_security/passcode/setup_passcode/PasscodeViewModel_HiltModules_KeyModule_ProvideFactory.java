/*
 * Wraps KeyModule.provide() as a Dagger Factory<Boolean>, so get() and the static provide() both
 * return true. create() returns one shared instance, created lazily by InstanceHolder on first
 * use, since the factory keeps no state.
 */
package com.brilaria.feature.profile.privacy_security.passcode.setup_passcode;

import dagger.internal.Factory;

public final class PasscodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PasscodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PasscodeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PasscodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PasscodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
