/*
 * Registers NewsTrendPickerViewModel with Hilt's ViewModel maps using two Dagger modules, both
 * keyed lazily by its class: BindsModule binds the instance into the ViewModel map, and KeyModule
 * contributes the same key to the key set.
 */
package com.brilaria.feature.self_trading.discovery.components.bottom_sheet.trend_picker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Generated multibinding map modules for Hilt ViewModel injection.
 */
public final class NewsTrendPickerViewModel_HiltModules {
  private NewsTrendPickerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NewsTrendPickerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NewsTrendPickerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NewsTrendPickerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant marker; the map key is what names the ViewModel.
      return true;
    }
  }
}
