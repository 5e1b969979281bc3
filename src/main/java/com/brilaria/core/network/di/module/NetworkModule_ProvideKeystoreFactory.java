/*
 * Supplies the KeyStore from NetworkModule.INSTANCE.provideKeystore() and throws rather than
 * returning null. The factory holds no state, so one shared instance serves every caller.
 */
package com.brilaria.core.network.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.security.KeyStore;

public final class NetworkModule_ProvideKeystoreFactory implements Factory<KeyStore> {
  @Override
  public KeyStore get() {
    return provideKeystore();
  }

  public static NetworkModule_ProvideKeystoreFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KeyStore provideKeystore() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideKeystore());
  }

  /**
   * Holder class is initialised once, on the first create() call, so every create() returns this
   * same factory object.
   */
  private static final class InstanceHolder {
    static final NetworkModule_ProvideKeystoreFactory INSTANCE = new NetworkModule_ProvideKeystoreFactory();
  }
}
