/*
 * Registers AccountCreationTypeViewModel with Hilt's ViewModel map in two halves. BindsModule
 * binds the view model as a ViewModel under its class key, and KeyModule puts the same class key
 * into the key set.
 */
package com.brilaria.feature.profile.accounts.my_accounts.account_creation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AccountCreationTypeViewModel_HiltModules {
  /**
   * The outer class is never instantiated; it only groups the two modules.
   */
  private AccountCreationTypeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AccountCreationTypeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountCreationTypeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AccountCreationTypeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value itself carries no information; only the key's presence in the key set matters.
      return true;
    }
  }
}
