/*
 * Serves AgreementsViewModel's key-set value, the constant true from KeyModule.provide, which get
 * boxes to Boolean. create always returns the one instance held in InstanceHolder, built when that
 * holder is first loaded.
 */
package com.brilaria.feature.profile.agreements;

import dagger.internal.Factory;

public final class AgreementsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AgreementsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AgreementsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AgreementsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AgreementsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
