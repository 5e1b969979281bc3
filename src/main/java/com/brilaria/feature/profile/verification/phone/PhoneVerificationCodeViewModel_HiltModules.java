/*
 * Registers PhoneVerificationCodeViewModel with Hilt's ViewModel map. BindsModule puts the
 * injected instance under the ViewModel's class key in the HiltViewModelMap multibinding.
 * KeyModule adds the same class key to the key set with the value true.
 */
package com.brilaria.feature.profile.verification.phone;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PhoneVerificationCodeViewModel_HiltModules {
  /**
   * The private constructor keeps this outer class a holder for the two modules only.
   */
  private PhoneVerificationCodeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PhoneVerificationCodeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PhoneVerificationCodeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PhoneVerificationCodeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
