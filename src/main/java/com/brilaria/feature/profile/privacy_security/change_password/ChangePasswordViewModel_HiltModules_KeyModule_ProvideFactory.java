/*
 * Dagger factory that returns the Boolean from
 * ChangePasswordViewModel_HiltModules.KeyModule.provide() on each get(); create() always returns
 * one shared instance.
 */
package com.brilaria.feature.profile.privacy_security.change_password;

import dagger.internal.Factory;

public final class ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChangePasswordViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Set once, the first time create() loads this holder class.
     */
    static final ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
