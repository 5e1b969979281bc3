/*
 * Registers AccountCreationViewModel with Hilt's ViewModel map. BindsModule binds the view model
 * as a ViewModel under its class key, and KeyModule adds that class key to the key set.
 */
package com.brilaria.feature.profile.accounts.my_accounts.account_creation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AccountCreationViewModel_HiltModules {
  /**
   * The outer class is never instantiated; it only groups the two modules.
   */
  private AccountCreationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AccountCreationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountCreationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AccountCreationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value itself carries no meaning; only the key's presence in the key set is used.
      return true;
    }
  }
}
