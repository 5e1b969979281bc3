/*
 * Exposes KeyModule's key-set flag as a Dagger Factory, with get() and provide() both deferring to
 * KeyModule.provide. create() returns one shared instance, which the nested holder class builds on
 * first use through JVM lazy class initialisation.
 */
package com.brilaria.feature.profile.kyc.questionnaire;

import dagger.internal.Factory;

public final class KycQuestionnaireViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static KycQuestionnaireViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return KycQuestionnaireViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final KycQuestionnaireViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KycQuestionnaireViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
