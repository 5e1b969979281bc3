/*
 * Registers AddressVerificationViewModel with Hilt through two Dagger modules keyed lazily by its
 * class. BindsModule binds the concrete view model into the ViewModel map. KeyModule contributes a
 * constant true under the same key to the key-set map.
 */
package com.brilaria.feature.profile.verification.address;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddressVerificationViewModel_HiltModules {
  private AddressVerificationViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @IntoMap
    @LazyClassKey(AddressVerificationViewModel.class)
    @Binds
    @HiltViewModelMap
    public abstract ViewModel binds(AddressVerificationViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddressVerificationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters here, because the value never varies.
      return true;
    }
  }
}
