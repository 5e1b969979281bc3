/*
 * Acts as the Dagger factory for KeyModule's value. get() calls KeyModule.provide(), which always
 * returns true, boxed to Boolean. create() returns one shared instance from a nested holder class,
 * which the JVM initialises on first access.
 */
package com.brilaria.feature.auth.registration.personal_data;

import dagger.internal.Factory;

public final class RegistrationPersonalDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RegistrationPersonalDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RegistrationPersonalDataViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RegistrationPersonalDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegistrationPersonalDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
