/*
 * Wraps KeyModule's constant true in a Dagger Factory whose get simply calls provide. create
 * returns a single shared instance. The nested holder class creates that instance lazily when it
 * is first touched, so no factory object exists until create is called.
 */
package com.brilaria.feature.profile.verification.email;

import dagger.internal.Factory;

public final class EmailVerificationCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EmailVerificationCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EmailVerificationCodeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final EmailVerificationCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmailVerificationCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
