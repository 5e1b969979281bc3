/*
 * Registers AgreementsViewModel with Hilt's view model lookup, keyed by its class name.
 * BindsModule maps the view model itself as a ViewModel because it needs no caller-supplied
 * arguments, and KeyModule records its key in the key set with the value true.
 */
package com.brilaria.feature.profile.agreements;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AgreementsViewModel_HiltModules {
  private AgreementsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @LazyClassKey(AgreementsViewModel.class)
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel binds(AgreementsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @LazyClassKey(AgreementsViewModel.class)
    @IntoMap
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
