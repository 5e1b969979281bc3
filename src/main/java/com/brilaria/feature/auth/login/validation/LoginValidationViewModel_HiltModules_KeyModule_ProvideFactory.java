/*
 * Acts as the Dagger factory for KeyModule's value. get() forwards to KeyModule.provide(), which
 * always returns true, boxed to Boolean. create() returns one shared instance kept in a nested
 * holder class that the JVM initialises on first access.
 */
package com.brilaria.feature.auth.login.validation;

import dagger.internal.Factory;

public final class LoginValidationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoginValidationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoginValidationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final LoginValidationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginValidationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
