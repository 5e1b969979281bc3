/*
 * Registers SimilarLeadersTabViewModel with Hilt through two map contributions, both keyed lazily
 * by the ViewModel's class.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.similar_leaders;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SimilarLeadersTabViewModel_HiltModules {
  private SimilarLeadersTabViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected ViewModel as a plain ViewModel value in Hilt's ViewModel map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SimilarLeadersTabViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SimilarLeadersTabViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds a key-set entry that only marks the class as present, with the value true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SimilarLeadersTabViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
