/*
 * Registers LinkingLauncherViewModel with Hilt's view model maps through two Dagger modules.
 * BindsModule exposes the class as a ViewModel keyed by its class, and KeyModule puts the same
 * class key into a key set with the value true.
 */
package com.brilaria.feature.launcher.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LinkingLauncherViewModel_HiltModules {
  private LinkingLauncherViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LinkingLauncherViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LinkingLauncherViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LinkingLauncherViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
