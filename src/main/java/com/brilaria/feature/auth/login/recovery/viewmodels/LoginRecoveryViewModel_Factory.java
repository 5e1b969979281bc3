/*
 * Creates LoginRecoveryViewModel from a single version name provider; each get() reads the
 * provider again and returns a new view model through newInstance.
 */
package com.brilaria.feature.auth.login.recovery.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LoginRecoveryViewModel_Factory implements Factory<LoginRecoveryViewModel> {
  private final Provider<String> versionNameProvider;

  public LoginRecoveryViewModel_Factory(Provider<String> versionNameProvider) {
    this.versionNameProvider = versionNameProvider;
  }

  @Override
  public LoginRecoveryViewModel get() {
    return newInstance(versionNameProvider.get());
  }

  /**
   * This overload wraps a javax.inject provider with Providers.asDaggerProvider; the one below
   * stores a Dagger provider as given.
   */
  public static LoginRecoveryViewModel_Factory create(
      javax.inject.Provider<String> versionNameProvider) {
    return new LoginRecoveryViewModel_Factory(Providers.asDaggerProvider(versionNameProvider));
  }

  public static LoginRecoveryViewModel_Factory create(Provider<String> versionNameProvider) {
    return new LoginRecoveryViewModel_Factory(versionNameProvider);
  }

  public static LoginRecoveryViewModel newInstance(String versionName) {
    return new LoginRecoveryViewModel(versionName);
  }
}
