/*
 * Registers OverviewTabViewModel with Hilt through two Dagger modules that share one lazy class
 * key. BindsModule binds the view model into the ViewModel map. KeyModule adds a true entry to the
 * key set map.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.overview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OverviewTabViewModel_HiltModules {
  private OverviewTabViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This binding is abstract: Dagger fills the entry with the OverviewTabViewModel it builds.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OverviewTabViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OverviewTabViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OverviewTabViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
