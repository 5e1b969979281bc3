/*
 * Registers VerificationStatusViewModel in the view model map. BindsModule binds the class as a
 * ViewModel entry keyed lazily by the class. KeyModule puts the same key into the key set with the
 * value true, so the view model can be found by its class.
 */
package com.brilaria.feature.profile.verification_status.status;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VerificationStatusViewModel_HiltModules {
  private VerificationStatusViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VerificationStatusViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VerificationStatusViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VerificationStatusViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
