/*
 * Returns the key-set value true for CallUsViewModel through KeyModule.provide, and get boxes it
 * to Boolean. create hands back a single instance from InstanceHolder, built on first use.
 */
package com.brilaria.feature.profile.call_us;

import dagger.internal.Factory;

public final class CallUsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CallUsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CallUsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CallUsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CallUsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
