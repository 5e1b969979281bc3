/*
 * Registers ForexBottomBarViewModel with Hilt's view model maps through two Dagger modules.
 * BindsModule exposes the class as a ViewModel keyed by its class, and KeyModule adds the same
 * class key to a key set with the value true.
 */
package com.brilaria.feature.copy_trading.main.components;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ForexBottomBarViewModel_HiltModules {
  private ForexBottomBarViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ForexBottomBarViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ForexBottomBarViewModel vm);
  }

  @dagger.Module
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
