/*
 * Declares two Dagger modules keyed by KycQuestionnaireViewModel's class. KeyModule adds that
 * class to Hilt's view-model key set. BindsModule maps the same class key to the injected view
 * model, typed as ViewModel, in Hilt's view-model map.
 */
package com.brilaria.feature.profile.kyc.questionnaire;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class KycQuestionnaireViewModel_HiltModules {
  private KycQuestionnaireViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(KycQuestionnaireViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(KycQuestionnaireViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(KycQuestionnaireViewModel vm);
  }
}
