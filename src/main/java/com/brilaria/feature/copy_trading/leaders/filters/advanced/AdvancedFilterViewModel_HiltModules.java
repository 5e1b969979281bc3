package com.brilaria.feature.copy_trading.leaders.filters.advanced;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holds the two modules that register AdvancedFilterViewModel. The private constructor stops it
 * being instantiated.
 */
public final class AdvancedFilterViewModel_HiltModules {
  private AdvancedFilterViewModel_HiltModules() {
  }

  /**
   * Binds the view model into a map keyed by its class.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers the view model in the Hilt view model map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AdvancedFilterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AdvancedFilterViewModel vm);
  }

  /**
   * The key alone marks presence; the value is always true.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marks the view model's key as present in the Hilt key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AdvancedFilterViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
