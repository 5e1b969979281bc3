/*
 * Registers OrdersViewModel with Hilt's view model support. BindsModule maps the class key to the
 * view model as a ViewModel, and KeyModule adds the same lazy class key to Hilt's key set.
 */
package com.brilaria.feature.orders;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OrdersViewModel_HiltModules {
  private OrdersViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OrdersViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OrdersViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OrdersViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true is stored only so that the key appears in the key set.
      return true;
    }
  }
}
