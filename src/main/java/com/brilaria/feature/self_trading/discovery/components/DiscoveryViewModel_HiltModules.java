/*
 * Registers DiscoveryViewModel with Hilt's ViewModel maps through two Dagger modules, both keyed
 * lazily by the ViewModel class: BindsModule puts the instance into the ViewModel map, and
 * KeyModule adds the same key to the key set.
 */
package com.brilaria.feature.self_trading.discovery.components;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Generated multibinding map modules for Hilt ViewModel injection.
 */
public final class DiscoveryViewModel_HiltModules {
  private DiscoveryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DiscoveryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DiscoveryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DiscoveryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant true; the map entry's key is what identifies the ViewModel.
      return true;
    }
  }
}
