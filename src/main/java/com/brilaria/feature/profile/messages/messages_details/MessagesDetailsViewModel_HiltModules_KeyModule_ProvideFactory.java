/*
 * Exposes the KeyModule boolean, which is always true, through one shared Factory<Boolean>.
 * create() returns the holder's instance, and get() boxes the value returned by provide().
 */
package com.brilaria.feature.profile.messages.messages_details;

import dagger.internal.Factory;

public final class MessagesDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MessagesDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MessagesDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on first access to INSTANCE, so the single instance is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    static final MessagesDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MessagesDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
