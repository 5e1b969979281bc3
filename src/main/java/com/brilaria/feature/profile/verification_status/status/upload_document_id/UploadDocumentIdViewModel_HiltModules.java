/*
 * Registers UploadDocumentIdViewModel with Hilt's view model support through two Dagger modules
 * that use the same lazy class key.
 */
package com.brilaria.feature.profile.verification_status.status.upload_document_id;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UploadDocumentIdViewModel_HiltModules {
  private UploadDocumentIdViewModel_HiltModules() {
  }

  /**
   * Contributes the view model as a ViewModel into the map keyed by its class.
   */
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UploadDocumentIdViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UploadDocumentIdViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds an entry for the same class key to Hilt's key set; its value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(UploadDocumentIdViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
