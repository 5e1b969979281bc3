/*
 * Declares two Dagger modules that register InstrumentOverviewViewModel with Hilt under its class
 * key. BindsModule puts the assisted Factory into the map Hilt uses for assisted view models, and
 * KeyModule adds the class to Hilt's view model key set.
 */
package com.brilaria.feature.self_trading.instrument_card.vm;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class InstrumentOverviewViewModel_HiltModules {
  private InstrumentOverviewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InstrumentOverviewViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(
        InstrumentOverviewViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InstrumentOverviewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry's key is the view model class, and the value returned is always true.
      return true;
    }
  }
}
