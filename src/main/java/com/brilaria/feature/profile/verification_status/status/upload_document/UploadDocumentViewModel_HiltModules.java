/*
 * Registers UploadDocumentViewModel with Hilt's view model maps through two Dagger modules.
 * BindsModule puts the instance, keyed by class, into the HiltViewModelMap, and KeyModule adds the
 * same key to the key set with the value true.
 */
package com.brilaria.feature.profile.verification_status.status.upload_document;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UploadDocumentViewModel_HiltModules {
  /**
   * Private constructor blocks instantiation; the class only groups the two modules.
   */
  private UploadDocumentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UploadDocumentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UploadDocumentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UploadDocumentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
