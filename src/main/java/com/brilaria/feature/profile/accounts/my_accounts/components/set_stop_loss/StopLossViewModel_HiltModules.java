/*
 * Registers StopLossViewModel with Hilt's view model lookup in two maps keyed by the view model's
 * class name. BindsModule puts its assisted Factory into the assisted map, and KeyModule adds an
 * entry to the key set.
 */
package com.brilaria.feature.profile.accounts.my_accounts.components.set_stop_loss;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StopLossViewModel_HiltModules {
  private StopLossViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The Factory is bound rather than the view model because construction needs the assisted
     * String supplied at creation time.
     */
    @Binds
    @LazyClassKey(StopLossViewModel.class)
    @IntoMap
    @HiltViewModelAssistedMap
    public abstract Object bind(StopLossViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @LazyClassKey(StopLossViewModel.class)
    @IntoMap
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
