/*
 * Registers LoginRecoveryVerificationViewModel with Hilt's view model maps under a lazy class key.
 * BindsModule maps that key to the injected instance as a ViewModel, and KeyModule adds the same
 * key to the key set.
 */
package com.brilaria.feature.auth.login.recovery.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LoginRecoveryVerificationViewModel_HiltModules {
  private LoginRecoveryVerificationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LoginRecoveryVerificationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LoginRecoveryVerificationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LoginRecoveryVerificationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; the entry's key is what the key-set map records.
      return true;
    }
  }
}
