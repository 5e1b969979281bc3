/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean, shared as one lazily created instance.
 */
package com.brilaria.feature.auth.shared_data.password;

import dagger.internal.Factory;

public final class AuthorizationPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AuthorizationPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the holder's single instance, created when InstanceHolder is first accessed; the
    // factory keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to KeyModule, so the result is always true.
    return AuthorizationPasswordViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AuthorizationPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthorizationPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
