/*
 * Acts as the Dagger factory for KeyModule's value. get() calls KeyModule.provide(), which always
 * returns true, boxed to Boolean. create() hands out a single shared instance from a nested holder
 * class, which the JVM initialises lazily on first use.
 */
package com.brilaria.feature.auth.registration.invitation_code;

import dagger.internal.Factory;

public final class InvitationCodeBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InvitationCodeBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InvitationCodeBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final InvitationCodeBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvitationCodeBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
