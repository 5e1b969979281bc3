/*
 * Registers LeadersBaseListViewModel with Hilt's view model map in two halves. KeyModule adds the
 * class to the key set marked HiltViewModelMap.KeySet, and BindsModule maps the same class key to
 * the injected instance, typed as ViewModel. Both use LazyClassKey, so the key is matched by class
 * name.
 */
package com.brilaria.feature.copy_trading.leaders;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LeadersBaseListViewModel_HiltModules {
  private LeadersBaseListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LeadersBaseListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LeadersBaseListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LeadersBaseListViewModel vm);
  }
}
