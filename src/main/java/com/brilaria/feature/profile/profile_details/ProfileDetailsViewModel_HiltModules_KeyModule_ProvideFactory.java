/*
 * Supplies the key-set Boolean for ProfileDetailsViewModel through one shared factory instance.
 * get() calls provide(), which returns KeyModule.provide() unchanged.
 */
package com.brilaria.feature.profile.profile_details;

import dagger.internal.Factory;

public final class ProfileDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProfileDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProfileDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating the single instance until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final ProfileDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
