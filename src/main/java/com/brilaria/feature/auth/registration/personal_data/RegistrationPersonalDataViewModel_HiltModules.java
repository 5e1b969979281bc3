/*
 * Registers RegistrationPersonalDataViewModel with Hilt's view-model maps. KeyModule places its
 * class key in the key set, and BindsModule binds the view model under the same LazyClassKey as an
 * androidx ViewModel.
 */
package com.brilaria.feature.auth.registration.personal_data;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RegistrationPersonalDataViewModel_HiltModules {
  private RegistrationPersonalDataViewModel_HiltModules() {
  }

  @dagger.Module
  public final static class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RegistrationPersonalDataViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true, so only whether the key is present distinguishes this entry.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RegistrationPersonalDataViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RegistrationPersonalDataViewModel vm);
  }
}
