/*
 * Registers ArchivedAccountsTabViewModel with Hilt through two Dagger modules keyed by the same
 * lazy class key. BindsModule puts the view model into the ViewModel map. KeyModule puts a true
 * entry into the key set map.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.accounts.archived_accounts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ArchivedAccountsTabViewModel_HiltModules {
  private ArchivedAccountsTabViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ArchivedAccountsTabViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ArchivedAccountsTabViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ArchivedAccountsTabViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value only marks presence; the key is what matters.
      return true;
    }
  }
}
