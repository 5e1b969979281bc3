/*
 * Registers InstrumentListViewModel in Hilt's view-model maps under one lazy class key.
 * BindsModule maps the key to the injected instance, and KeyModule maps the same key to true in
 * the key-set map.
 */
package com.brilaria.feature.self_trading.instrument_list.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class InstrumentListViewModel_HiltModules {
  private InstrumentListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InstrumentListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InstrumentListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InstrumentListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // This method always returns true; the map entry's key is what marks the class.
      return true;
    }
  }
}
