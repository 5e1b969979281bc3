/*
 * Registers ChartCacheViewModel with Hilt's view model lookup through two Dagger modules keyed by
 * the view model class. BindsModule maps the key to the ChartCacheViewModel as a ViewModel.
 * KeyModule puts the same key, with the value true, into the map marked HiltViewModelMap.KeySet.
 */
package com.brilaria.feature.profile.settings.chart_cache;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChartCacheViewModel_HiltModules {
  private ChartCacheViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChartCacheViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChartCacheViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChartCacheViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
