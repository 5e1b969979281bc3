/*
 * Registers LeadersViewModel with Hilt's view model map. KeyModule puts the class into the
 * HiltViewModelMap.KeySet set, and BindsModule maps the same lazy class-name key to the injected
 * instance, typed as ViewModel.
 */
package com.brilaria.feature.copy_trading.leaders;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LeadersViewModel_HiltModules {
  private LeadersViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LeadersViewModel.class)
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
    @LazyClassKey(LeadersViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LeadersViewModel vm);
  }
}
