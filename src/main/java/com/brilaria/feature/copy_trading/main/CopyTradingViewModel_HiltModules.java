/*
 * Registers CopyTradingViewModel in Hilt's view-model multibinding. BindsModule maps the class key
 * to the view model, and KeyModule adds a true entry under the same key to the key set. The
 * private constructors stop the holders from being instantiated.
 */
package com.brilaria.feature.copy_trading.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CopyTradingViewModel_HiltModules {
  private CopyTradingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CopyTradingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CopyTradingViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CopyTradingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
