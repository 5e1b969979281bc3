/*
 * Registers PhoneVerificationViewModel with Hilt's ViewModel map. BindsModule binds the injected
 * instance under its class key in the HiltViewModelMap multibinding. KeyModule places the same
 * class key in the key set with the value true.
 */
package com.brilaria.feature.profile.verification.phone;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PhoneVerificationViewModel_HiltModules {
  /**
   * The private constructor keeps this outer class a container for the two modules only.
   */
  private PhoneVerificationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PhoneVerificationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PhoneVerificationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PhoneVerificationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
