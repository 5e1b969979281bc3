/*
 * Declares two Dagger modules keyed by KycVerificationViewModel's class. KeyModule adds that class
 * to Hilt's view-model key set. BindsModule maps the same class key to the injected view model,
 * typed as ViewModel, in Hilt's view-model map.
 */
package com.brilaria.feature.profile.kyc.verification;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class KycVerificationViewModel_HiltModules {
  private KycVerificationViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(KycVerificationViewModel.class)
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
    @LazyClassKey(KycVerificationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(KycVerificationViewModel vm);
  }
}
