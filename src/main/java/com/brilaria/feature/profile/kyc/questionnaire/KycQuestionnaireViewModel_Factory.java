/*
 * Builds a KycQuestionnaireViewModel for Dagger from seven providers of KYC use cases: data
 * lookup, four save steps, signing and finalising. The constructor stores the providers. Each
 * get() asks every provider for an instance and passes the results to newInstance, which calls the
 * view model's constructor. The two create overloads differ only in provider type: one wraps
 * javax.inject providers with Providers.asDaggerProvider, and the other passes Dagger providers
 * through unchanged. Nothing is shared between calls except the stored providers.
 */
package com.brilaria.feature.profile.kyc.questionnaire;

import com.brilaria.core.domain.kyc.usecase.SaveKycBeneficialOwnerUseCase;
import com.brilaria.core.domain.kyc.usecase.SaveKycFinancialInfoUseCase;
import com.brilaria.core.domain.kyc.usecase.SaveKycProfessionalStatusUseCase;
import com.brilaria.core.domain.kyc.usecase.SaveKycTradingExperienceUseCase;
import com.brilaria.core.domain.kyc.usecase.SignKycUseCase;
import com.brilaria.core.domain.verification.FinaliseKycQuestionnaireUseCase;
import com.brilaria.core.domain.verification.GetKycDataUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class KycQuestionnaireViewModel_Factory implements Factory<KycQuestionnaireViewModel> {
  /**
   * The fields hold providers rather than instances, so each get() resolves the use cases again.
   * Whether that yields new or shared objects depends on how each binding is scoped.
   */
  private final Provider<GetKycDataUseCase> getKycDataUseCaseProvider;

  private final Provider<SaveKycProfessionalStatusUseCase> saveKycProfessionalStatusUseCaseProvider;

  private final Provider<SaveKycFinancialInfoUseCase> saveKycFinancialInfoUseCaseProvider;

  private final Provider<SaveKycTradingExperienceUseCase> saveKycTradingExperienceUseCaseProvider;

  private final Provider<SaveKycBeneficialOwnerUseCase> saveKycBeneficialOwnerUseCaseProvider;

  private final Provider<SignKycUseCase> signKycUseCaseProvider;

  private final Provider<FinaliseKycQuestionnaireUseCase> finaliseKycProvider;

  /**
   * Stores each provider without a null check. A null provider fails only later, when get() calls
   * it.
   */
  public KycQuestionnaireViewModel_Factory(
      Provider<GetKycDataUseCase> getKycDataUseCaseProvider,
      Provider<SaveKycProfessionalStatusUseCase> saveKycProfessionalStatusUseCaseProvider,
      Provider<SaveKycFinancialInfoUseCase> saveKycFinancialInfoUseCaseProvider,
      Provider<SaveKycTradingExperienceUseCase> saveKycTradingExperienceUseCaseProvider,
      Provider<SaveKycBeneficialOwnerUseCase> saveKycBeneficialOwnerUseCaseProvider,
      Provider<SignKycUseCase> signKycUseCaseProvider,
      Provider<FinaliseKycQuestionnaireUseCase> finaliseKycProvider) {
    this.getKycDataUseCaseProvider = getKycDataUseCaseProvider;
    this.saveKycProfessionalStatusUseCaseProvider = saveKycProfessionalStatusUseCaseProvider;
    this.saveKycFinancialInfoUseCaseProvider = saveKycFinancialInfoUseCaseProvider;
    this.saveKycTradingExperienceUseCaseProvider = saveKycTradingExperienceUseCaseProvider;
    this.saveKycBeneficialOwnerUseCaseProvider = saveKycBeneficialOwnerUseCaseProvider;
    this.signKycUseCaseProvider = signKycUseCaseProvider;
    this.finaliseKycProvider = finaliseKycProvider;
  }

  @Override
  public KycQuestionnaireViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in field order. If any
    // get() throws, no view model is built and the exception reaches the caller. Every successful
    // call returns a new view model.
    return newInstance(getKycDataUseCaseProvider.get(), saveKycProfessionalStatusUseCaseProvider.get(), saveKycFinancialInfoUseCaseProvider.get(), saveKycTradingExperienceUseCaseProvider.get(), saveKycBeneficialOwnerUseCaseProvider.get(), signKycUseCaseProvider.get(), finaliseKycProvider.get());
  }

  /**
   * Used when callers hold javax.inject providers. Each one is adapted to a Dagger provider before
   * construction, so the fields keep a single provider type.
   */
  public static KycQuestionnaireViewModel_Factory create(
      javax.inject.Provider<GetKycDataUseCase> getKycDataUseCaseProvider,
      javax.inject.Provider<SaveKycProfessionalStatusUseCase> saveKycProfessionalStatusUseCaseProvider,
      javax.inject.Provider<SaveKycFinancialInfoUseCase> saveKycFinancialInfoUseCaseProvider,
      javax.inject.Provider<SaveKycTradingExperienceUseCase> saveKycTradingExperienceUseCaseProvider,
      javax.inject.Provider<SaveKycBeneficialOwnerUseCase> saveKycBeneficialOwnerUseCaseProvider,
      javax.inject.Provider<SignKycUseCase> signKycUseCaseProvider,
      javax.inject.Provider<FinaliseKycQuestionnaireUseCase> finaliseKycProvider) {
    return new KycQuestionnaireViewModel_Factory(Providers.asDaggerProvider(getKycDataUseCaseProvider), Providers.asDaggerProvider(saveKycProfessionalStatusUseCaseProvider), Providers.asDaggerProvider(saveKycFinancialInfoUseCaseProvider), Providers.asDaggerProvider(saveKycTradingExperienceUseCaseProvider), Providers.asDaggerProvider(saveKycBeneficialOwnerUseCaseProvider), Providers.asDaggerProvider(signKycUseCaseProvider), Providers.asDaggerProvider(finaliseKycProvider));
  }

  /**
   * Java picks this overload for arguments already typed as Dagger providers, and they are stored
   * as given with no wrapping.
   */
  public static KycQuestionnaireViewModel_Factory create(
      Provider<GetKycDataUseCase> getKycDataUseCaseProvider,
      Provider<SaveKycProfessionalStatusUseCase> saveKycProfessionalStatusUseCaseProvider,
      Provider<SaveKycFinancialInfoUseCase> saveKycFinancialInfoUseCaseProvider,
      Provider<SaveKycTradingExperienceUseCase> saveKycTradingExperienceUseCaseProvider,
      Provider<SaveKycBeneficialOwnerUseCase> saveKycBeneficialOwnerUseCaseProvider,
      Provider<SignKycUseCase> signKycUseCaseProvider,
      Provider<FinaliseKycQuestionnaireUseCase> finaliseKycProvider) {
    return new KycQuestionnaireViewModel_Factory(getKycDataUseCaseProvider, saveKycProfessionalStatusUseCaseProvider, saveKycFinancialInfoUseCaseProvider, saveKycTradingExperienceUseCaseProvider, saveKycBeneficialOwnerUseCaseProvider, signKycUseCaseProvider, finaliseKycProvider);
  }

  /**
   * Lets callers that already have the seven use cases build the view model without any providers.
   * Arguments go to the constructor by position, so any reordering here must match the
   * constructor's parameter list.
   */
  public static KycQuestionnaireViewModel newInstance(GetKycDataUseCase getKycDataUseCase,
      SaveKycProfessionalStatusUseCase saveKycProfessionalStatusUseCase,
      SaveKycFinancialInfoUseCase saveKycFinancialInfoUseCase,
      SaveKycTradingExperienceUseCase saveKycTradingExperienceUseCase,
      SaveKycBeneficialOwnerUseCase saveKycBeneficialOwnerUseCase, SignKycUseCase signKycUseCase,
      FinaliseKycQuestionnaireUseCase finaliseKycQuestionnaireUseCase) {
    return new KycQuestionnaireViewModel(getKycDataUseCase, saveKycProfessionalStatusUseCase, saveKycFinancialInfoUseCase, saveKycTradingExperienceUseCase, saveKycBeneficialOwnerUseCase, signKycUseCase, finaliseKycQuestionnaireUseCase);
  }
}
