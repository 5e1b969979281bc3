/*
 * Registers DiscoveryCalendarViewModel with Hilt's view model maps. BindsModule puts the view
 * model, typed as ViewModel, into the map keyed by its class. KeyModule adds the same class key to
 * the key set with the value true.
 */
package com.brilaria.feature.self_trading.discovery.components.calendar;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DiscoveryCalendarViewModel_HiltModules {
  /**
   * The private constructor means the class is never instantiated and only groups the two modules.
   */
  private DiscoveryCalendarViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DiscoveryCalendarViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DiscoveryCalendarViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DiscoveryCalendarViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
