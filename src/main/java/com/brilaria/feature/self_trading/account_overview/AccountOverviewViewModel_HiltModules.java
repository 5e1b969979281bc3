/*
 * Registers AccountOverviewViewModel with Hilt's view model support through two Dagger modules
 * keyed by the same lazy class key.
 */
package com.brilaria.feature.self_trading.account_overview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AccountOverviewViewModel_HiltModules {
  private AccountOverviewViewModel_HiltModules() {
  }

  /**
   * Places the view model into the ViewModel map under its class key.
   */
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AccountOverviewViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountOverviewViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class key to Hilt's key set with the fixed value true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AccountOverviewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
