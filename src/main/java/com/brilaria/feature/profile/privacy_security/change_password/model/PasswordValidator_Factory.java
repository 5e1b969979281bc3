/*
 * Creates PasswordValidator objects, which take no dependencies, so get() and newInstance() call
 * the no-argument constructor and return a fresh validator each time. create() returns one shared
 * factory held in InstanceHolder.
 */
package com.brilaria.feature.profile.privacy_security.change_password.model;

import dagger.internal.Factory;

public final class PasswordValidator_Factory implements Factory<PasswordValidator> {
  @Override
  public PasswordValidator get() {
    return newInstance();
  }

  public static PasswordValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PasswordValidator newInstance() {
    return new PasswordValidator();
  }

  private static final class InstanceHolder {
    static final PasswordValidator_Factory INSTANCE = new PasswordValidator_Factory();
  }
}
