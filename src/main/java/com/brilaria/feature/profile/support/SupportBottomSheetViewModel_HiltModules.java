/*
 * Registers SupportBottomSheetViewModel with Hilt's view model lookup through two Dagger modules
 * keyed by the view model class. BindsModule maps that key to the SupportBottomSheetViewModel as a
 * ViewModel. KeyModule puts the same key, with the value true, into the map marked
 * HiltViewModelMap.KeySet.
 */
package com.brilaria.feature.profile.support;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SupportBottomSheetViewModel_HiltModules {
  private SupportBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SupportBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SupportBottomSheetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SupportBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
