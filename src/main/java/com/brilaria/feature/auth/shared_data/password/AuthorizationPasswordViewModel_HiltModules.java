/*
 * Registers AuthorizationPasswordViewModel with Hilt's view model support through two Dagger
 * modules. BindsModule puts the instance into the HiltViewModelMap keyed by its class. KeyModule
 * adds the same class key to the key set.
 */
package com.brilaria.feature.auth.shared_data.password;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AuthorizationPasswordViewModel_HiltModules {
  private AuthorizationPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AuthorizationPasswordViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AuthorizationPasswordViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is the constant true; the entry is made for its class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AuthorizationPasswordViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
