/*
 * Registers AuthorizationScreenViewModel in Hilt's view model map through two modules. BindsModule
 * binds the concrete class as a ViewModel under its class key. KeyModule puts true under the same
 * key in the key set Hilt checks to learn which view models it may create, so both entries must
 * use the same class key.
 */
package com.brilaria.feature.auth.authorization;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AuthorizationScreenViewModel_HiltModules {
  private AuthorizationScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AuthorizationScreenViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AuthorizationScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AuthorizationScreenViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
