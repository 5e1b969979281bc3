/*
 * Declares two Dagger modules that register TradingPreferencesViewModel with Hilt's view-model
 * maps, both keyed lazily by that class. BindsModule maps the class key to the instance typed as
 * ViewModel. KeyModule puts the same class key into the key-set map.
 */
package com.brilaria.feature.profile.trading_preferences;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TradingPreferencesViewModel_HiltModules {
  private TradingPreferencesViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @IntoMap
    @LazyClassKey(TradingPreferencesViewModel.class)
    @Binds
    @HiltViewModelMap
    public abstract ViewModel binds(TradingPreferencesViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TradingPreferencesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant, so this entry adds only its class key to the map.
      return true;
    }
  }
}
