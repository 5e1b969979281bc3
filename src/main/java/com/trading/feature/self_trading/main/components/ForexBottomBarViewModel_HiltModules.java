/*
 * Registers ForexBottomBarViewModel with Hilt's view model maps under its class key. BindsModule
 * puts the view model itself into the ViewModel map, and KeyModule puts the same key into the key
 * set with the value true.
 */
package com.trading.feature.self_trading.main.components;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ForexBottomBarViewModel_HiltModules {
  /**
   * Never instantiated; it only groups the two nested modules.
   */
  private ForexBottomBarViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ForexBottomBarViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ForexBottomBarViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ForexBottomBarViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
