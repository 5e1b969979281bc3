/*
 * Registers InstrumentInfoViewModel with Hilt through two Dagger modules keyed by the view model
 * class: BindsModule puts its assisted Factory into the assisted view model map, and KeyModule
 * adds the class to the view model key set.
 */
package com.brilaria.feature.self_trading.instrument_info.instrument_info;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstrumentInfoViewModel_HiltModules {
  private InstrumentInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InstrumentInfoViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(InstrumentInfoViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; only the class key added to the map carries information.
     */
    @Provides
    @IntoMap
    @LazyClassKey(InstrumentInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
