/*
 * Registers NewsTimeframePickerViewModel with Hilt's ViewModel maps through two Dagger modules,
 * both keyed lazily by its class: BindsModule binds the instance into the ViewModel map, and
 * KeyModule contributes the same key to the key set used to look ViewModels up.
 */
package com.brilaria.feature.self_trading.discovery.components.bottom_sheet.timeframe_picker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Generated multibinding map modules for Hilt ViewModel injection.
 */
public final class NewsTimeframePickerViewModel_HiltModules {
  private NewsTimeframePickerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NewsTimeframePickerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NewsTimeframePickerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NewsTimeframePickerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The returned value is a fixed marker; the entry's key carries the ViewModel class.
      return true;
    }
  }
}
