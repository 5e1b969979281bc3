/*
 * Registers ProfileDetailsViewModel with the Hilt view model maps. Both modules contribute entries
 * keyed by the same lazy class key. KeyModule adds the class to the key set, and BindsModule binds
 * the injected instance into the ViewModel map.
 */
package com.brilaria.feature.profile.profile_details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProfileDetailsViewModel_HiltModules {
  private ProfileDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProfileDetailsViewModel.class)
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
     * The concrete view model is bound as a plain ViewModel so that the map's value type matches.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ProfileDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProfileDetailsViewModel vm);
  }
}
