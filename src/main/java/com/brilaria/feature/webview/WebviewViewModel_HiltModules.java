/*
 * Registers WebviewViewModel with Hilt's view model lookup through two map entries keyed lazily by
 * class. BindsModule maps the class to its WebviewViewModel.Factory in the assisted map. KeyModule
 * adds the same key to the key set, which marks the class as one that can be looked up.
 */
package com.brilaria.feature.webview;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WebviewViewModel_HiltModules {
  private WebviewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WebviewViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(WebviewViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WebviewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
