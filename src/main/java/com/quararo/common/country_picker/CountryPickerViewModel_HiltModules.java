/*
 * Holds two Dagger modules that register CountryPickerViewModel in Hilt's view-model maps under a
 * lazily resolved class key.
 */
package com.quararo.common.country_picker;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CountryPickerViewModel_HiltModules {
  private CountryPickerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Because the view model needs a caller-supplied country code, its assisted factory, not the
     * view model itself, goes into the assisted map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CountryPickerViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(CountryPickerViewModel.Factory vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean value carries no meaning; the entry only marks the class key as present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CountryPickerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
