/*
 * Provides KeyModule's boolean entry to the Dagger graph through one shared, stateless factory.
 * create() returns the holder's instance, and get() boxes the result of KeyModule.provide(), which
 * returns true.
 */
package com.brilaria.feature.auth.registration.residence_country;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegistrationCountryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RegistrationCountryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RegistrationCountryViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: INSTANCE is created when InstanceHolder is first initialized, on the first
  // create() call, and JVM class initialization makes this thread-safe without locks.
  private static final class InstanceHolder {
    static final RegistrationCountryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegistrationCountryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
