/*
 * Serves KeyModule's constant true as a Dagger Factory. create always hands back one shared
 * instance. That instance is built lazily the first time the nested holder class is loaded, so no
 * object exists until create is first called.
 */
package com.brilaria.feature.profile.verification.address;

import dagger.internal.Factory;

public final class AddressVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddressVerificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddressVerificationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AddressVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddressVerificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
