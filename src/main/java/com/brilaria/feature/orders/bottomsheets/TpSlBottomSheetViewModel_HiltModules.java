/*
 * Registers TpSlBottomSheetViewModel with Hilt's view model support. BindsModule binds it into a
 * ViewModel map under a lazy class key, and KeyModule records that same key in a key set with the
 * value true.
 */
package com.brilaria.feature.orders.bottomsheets;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TpSlBottomSheetViewModel_HiltModules {
  private TpSlBottomSheetViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TpSlBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TpSlBottomSheetViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TpSlBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key in the key set is used; the value never varies.
      return true;
    }
  }
}
