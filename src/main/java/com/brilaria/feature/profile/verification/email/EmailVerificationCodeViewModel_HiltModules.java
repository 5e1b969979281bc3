/*
 * Adds EmailVerificationCodeViewModel to Hilt's view-model maps through two Dagger modules, each
 * using the class as a lazy key. BindsModule maps that key to the instance typed as ViewModel.
 * KeyModule maps the same key to a constant true in the key-set map.
 */
package com.brilaria.feature.profile.verification.email;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EmailVerificationCodeViewModel_HiltModules {
  private EmailVerificationCodeViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @IntoMap
    @LazyClassKey(EmailVerificationCodeViewModel.class)
    @Binds
    @HiltViewModelMap
    public abstract ViewModel binds(EmailVerificationCodeViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EmailVerificationCodeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant value carries no information, so this entry contributes only its key.
      return true;
    }
  }
}
