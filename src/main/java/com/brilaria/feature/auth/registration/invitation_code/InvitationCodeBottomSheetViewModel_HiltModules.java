/*
 * Registers InvitationCodeBottomSheetViewModel with Hilt's view-model maps. KeyModule puts its
 * class key into the key set, and BindsModule binds the view model under that same LazyClassKey as
 * an androidx ViewModel.
 */
package com.brilaria.feature.auth.registration.invitation_code;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class InvitationCodeBottomSheetViewModel_HiltModules {
  private InvitationCodeBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public final static class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InvitationCodeBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true, so only the key's presence in the set distinguishes this entry.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InvitationCodeBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InvitationCodeBottomSheetViewModel vm);
  }
}
