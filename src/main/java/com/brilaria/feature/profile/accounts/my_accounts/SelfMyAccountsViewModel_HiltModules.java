/*
 * Registers SelfMyAccountsViewModel in Hilt's view-model multibindings. BindsModule puts the view
 * model into the HiltViewModelMap under a lazy class key, and KeyModule adds the same key to that
 * map's key set.
 */
package com.brilaria.feature.profile.accounts.my_accounts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SelfMyAccountsViewModel_HiltModules {
  private SelfMyAccountsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SelfMyAccountsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SelfMyAccountsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SelfMyAccountsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean only marks that the key is present; the key itself carries the meaning.
      return true;
    }
  }
}
