/*
 * Wraps KeyModule's constant true as a Factory, sharing one lazily created instance; get boxes the
 * primitive result into a Boolean.
 */
package com.brilaria.feature.auth.authorization;

import dagger.internal.Factory;

public final class AuthorizationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AuthorizationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates, so the module stays the only source of the value.
   */
  public static boolean provide() {
    return AuthorizationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AuthorizationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthorizationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
