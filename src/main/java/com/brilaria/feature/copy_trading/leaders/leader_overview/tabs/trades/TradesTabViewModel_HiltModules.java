/*
 * Registers TradesTabViewModel with Hilt through two map contributions, both keyed lazily by the
 * ViewModel's class.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.trades;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TradesTabViewModel_HiltModules {
  private TradesTabViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected ViewModel as a plain ViewModel value in Hilt's ViewModel map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TradesTabViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TradesTabViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds a key-set entry that only marks the class as present, with the value true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TradesTabViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
