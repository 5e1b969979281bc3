/*
 * Wraps the always-true KeyModule value in a Factory<Boolean> shared through a holder class.
 * create() hands back that single instance, and get() boxes what provide() returns.
 */
package com.brilaria.feature.profile.notifications;

import dagger.internal.Factory;

public final class NotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationSettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this nested class only when INSTANCE is first read, which gives one lazily
   * created instance without explicit locking.
   */
  private static final class InstanceHolder {
    static final NotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
