/*
 * Registers LoginValidationViewModel with Hilt's view-model maps through two Dagger modules.
 * KeyModule adds the class to the key set, and BindsModule maps the same class key to the view
 * model, exposed as an androidx ViewModel.
 */
package com.brilaria.feature.auth.login.validation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LoginValidationViewModel_HiltModules {
  private LoginValidationViewModel_HiltModules() {
  }

  @dagger.Module
  public final static class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LoginValidationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true, so an entry carries meaning only by the presence of its key.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LoginValidationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LoginValidationViewModel vm);
  }
}
