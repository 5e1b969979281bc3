/*
 * Registers RegistrationValidationViewModel with Hilt's view-model maps through two Dagger modules
 * that use the same class key: BindsModule maps the key to the injected view model as a ViewModel,
 * and KeyModule adds the key with the value true to the key-set map. The outer class and both
 * modules have private constructors, so they serve only through their annotations and static
 * members.
 */
package com.brilaria.feature.auth.registration.validation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RegistrationValidationViewModel_HiltModules {
  private RegistrationValidationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RegistrationValidationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RegistrationValidationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned value only marks that the key is present in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RegistrationValidationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
