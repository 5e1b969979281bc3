/*
 * Wraps MessagesViewModel_HiltModules.KeyModule.provide() as a Boolean factory. get() boxes its
 * result, and create() always returns the single instance in InstanceHolder.
 */
package com.brilaria.feature.profile.messages;

import dagger.internal.Factory;

public final class MessagesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MessagesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MessagesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM builds INSTANCE when this holder class is first used, which is on the first create()
   * call.
   */
  private static final class InstanceHolder {
    static final MessagesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MessagesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
