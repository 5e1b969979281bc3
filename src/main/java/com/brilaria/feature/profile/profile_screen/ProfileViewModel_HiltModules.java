/*
 * Registers ProfileViewModel with the Hilt view model maps. KeyModule adds its class key to the
 * key set. BindsModule stores the assisted ProfileViewModel.Factory, not a view model, in the
 * assisted map under the same key.
 */
package com.brilaria.feature.profile.profile_screen;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProfileViewModel.class)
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
     * The map value type is Object because this entry holds a factory rather than a ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ProfileViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(ProfileViewModel.Factory factory);
  }
}
