/*
 * Registers ActiveAccountsTabViewModel with Hilt's view model lookup. BindsModule places the view
 * model in the HiltViewModelMap under its class key, and KeyModule adds that class key to the key
 * set. Both modules use the same class key, so the two entries refer to the same view model.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.accounts.active_accounts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ActiveAccountsTabViewModel_HiltModules {
  private ActiveAccountsTabViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ActiveAccountsTabViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ActiveAccountsTabViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ActiveAccountsTabViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
