/*
 * Registers AllInstrumentsBottomSheetViewModel with Hilt as an assisted view model. BindsModule
 * maps its class key to the Factory interface in the HiltViewModelAssistedMap rather than to a
 * view model instance, since creating the instance needs leaderId and assetClass. KeyModule adds
 * the same class key to the key set.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.components.all_instruments_bottom_sheet;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AllInstrumentsBottomSheetViewModel_HiltModules {
  private AllInstrumentsBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AllInstrumentsBottomSheetViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(AllInstrumentsBottomSheetViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AllInstrumentsBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
