/*
 * Registers LeaderOverviewViewModel with Hilt's view model lookup. BindsModule puts the view model
 * into the HiltViewModelMap under its class key, and KeyModule adds the same class key to the
 * HiltViewModelMap key set, so the class is listed among the injectable view models.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LeaderOverviewViewModel_HiltModules {
  private LeaderOverviewViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LeaderOverviewViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LeaderOverviewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LeaderOverviewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
