/*
 * Registers AddDemoFundsViewModel with Hilt's ViewModel map. BindsModule binds the view model as a
 * ViewModel under its class key, and KeyModule adds the same class key to the key set.
 */
package com.brilaria.feature.profile.accounts.my_accounts.components.deposit_demo_funds;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddDemoFundsViewModel_HiltModules {
  /**
   * The outer class is never instantiated; it only groups the two modules.
   */
  private AddDemoFundsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddDemoFundsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddDemoFundsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddDemoFundsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value itself carries no meaning; only the key's presence in the key set is used.
      return true;
    }
  }
}
