/*
 * Registers DiscoveryTradeIdeasViewModel with Hilt's view model map. BindsModule binds the
 * concrete class into the ViewModel map under a lazy class key. KeyModule puts true under the same
 * key into the key set, which lists the class as an available Hilt view model.
 */
package com.brilaria.feature.self_trading.discovery.components.trade_ideas;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DiscoveryTradeIdeasViewModel_HiltModules {
  /**
   * The private constructor means the class is never instantiated and only groups the two nested
   * modules.
   */
  private DiscoveryTradeIdeasViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DiscoveryTradeIdeasViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DiscoveryTradeIdeasViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DiscoveryTradeIdeasViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
