/*
 * Registers OrderDetailsViewModel with Hilt's view model support through two Dagger modules.
 * BindsModule puts the view model into a ViewModel map under a lazy class key, and KeyModule adds
 * the same key to a key set.
 */
package com.brilaria.feature.orders;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OrderDetailsViewModel_HiltModules {
  private OrderDetailsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OrderDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OrderDetailsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OrderDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters here; the boolean carries no other information.
      return true;
    }
  }
}
