/*
 * Registers KycDocumentsViewModel with Hilt's view model maps under its class key. KeyModule adds
 * the key to the key set with the value true, and BindsModule maps the same key to the view model.
 * The private constructors keep these holder classes from being instantiated.
 */
package com.brilaria.feature.profile.kyc.documents;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class KycDocumentsViewModel_HiltModules {
  private KycDocumentsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(KycDocumentsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This exposes KycDocumentsViewModel as a ViewModel under its own class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(KycDocumentsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(KycDocumentsViewModel vm);
  }
}
