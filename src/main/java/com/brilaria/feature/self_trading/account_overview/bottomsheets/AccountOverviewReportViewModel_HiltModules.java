/*
 * Registers AccountOverviewReportViewModel with Hilt's view model lookup through two Dagger
 * modules keyed by the same class: BindsModule maps that key to the view model binding, and
 * KeyModule adds the same key to a key set with the value true.
 */
package com.brilaria.feature.self_trading.account_overview.bottomsheets;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AccountOverviewReportViewModel_HiltModules {
  private AccountOverviewReportViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AccountOverviewReportViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountOverviewReportViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AccountOverviewReportViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; the map key is what records that the view model is registered.
      return true;
    }
  }
}
