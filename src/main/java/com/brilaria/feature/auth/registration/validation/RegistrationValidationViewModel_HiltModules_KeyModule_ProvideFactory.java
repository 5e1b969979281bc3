/*
 * Provides KeyModule's boolean entry to the Dagger graph through one shared, stateless factory.
 * create() returns the holder's instance, and get() boxes the result of KeyModule.provide(), which
 * returns true.
 */
package com.brilaria.feature.auth.registration.validation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegistrationValidationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RegistrationValidationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RegistrationValidationViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: INSTANCE is created when InstanceHolder is first initialized, on the first
  // create() call, and JVM class initialization makes this thread-safe without locks.
  private static final class InstanceHolder {
    static final RegistrationValidationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegistrationValidationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
