/*
 * Builds a KycVerificationViewModel for Dagger from four use-case providers: KYC data, additional
 * documents, document status and the PDF answer download. The constructor stores the providers.
 * Each get() resolves all four and hands them to newInstance, which calls the view model's
 * constructor. One create overload adapts javax.inject providers with Providers.asDaggerProvider,
 * and the other keeps Dagger providers as they are.
 */
package com.brilaria.feature.profile.kyc.verification;

import com.brilaria.core.domain.verification.DownloadKycPdfAnswerUseCase;
import com.brilaria.core.domain.verification.FetchKycAdditionalDocumentsUseCase;
import com.brilaria.core.domain.verification.GetKycDataUseCase;
import com.brilaria.core.domain.verification.GetKycDocumentStatusUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class KycVerificationViewModel_Factory implements Factory<KycVerificationViewModel> {
  /**
   * The fields keep providers rather than instances, so every get() resolves each use case again
   * according to its binding's scope.
   */
  private final Provider<GetKycDataUseCase> getKycDataProvider;

  private final Provider<FetchKycAdditionalDocumentsUseCase> fetchKycAdditionalDocumentsProvider;

  private final Provider<GetKycDocumentStatusUseCase> getKycDocumentStatusUseCaseProvider;

  private final Provider<DownloadKycPdfAnswerUseCase> downloadKycPdfAnswerUseCaseProvider;

  /**
   * There are no null checks here. A null provider surfaces as an exception only when get() calls
   * it.
   */
  public KycVerificationViewModel_Factory(Provider<GetKycDataUseCase> getKycDataProvider,
      Provider<FetchKycAdditionalDocumentsUseCase> fetchKycAdditionalDocumentsProvider,
      Provider<GetKycDocumentStatusUseCase> getKycDocumentStatusUseCaseProvider,
      Provider<DownloadKycPdfAnswerUseCase> downloadKycPdfAnswerUseCaseProvider) {
    this.getKycDataProvider = getKycDataProvider;
    this.fetchKycAdditionalDocumentsProvider = fetchKycAdditionalDocumentsProvider;
    this.getKycDocumentStatusUseCaseProvider = getKycDocumentStatusUseCaseProvider;
    this.downloadKycPdfAnswerUseCaseProvider = downloadKycPdfAnswerUseCaseProvider;
  }

  @Override
  public KycVerificationViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in field order. A
    // throwing provider stops construction, and each successful call yields a new view model.
    return newInstance(getKycDataProvider.get(), fetchKycAdditionalDocumentsProvider.get(), getKycDocumentStatusUseCaseProvider.get(), downloadKycPdfAnswerUseCaseProvider.get());
  }

  public static KycVerificationViewModel_Factory create(
      javax.inject.Provider<GetKycDataUseCase> getKycDataProvider,
      javax.inject.Provider<FetchKycAdditionalDocumentsUseCase> fetchKycAdditionalDocumentsProvider,
      javax.inject.Provider<GetKycDocumentStatusUseCase> getKycDocumentStatusUseCaseProvider,
      javax.inject.Provider<DownloadKycPdfAnswerUseCase> downloadKycPdfAnswerUseCaseProvider) {
    // Each javax.inject provider is wrapped so that the fields hold one provider type, whichever
    // overload was used.
    return new KycVerificationViewModel_Factory(Providers.asDaggerProvider(getKycDataProvider), Providers.asDaggerProvider(fetchKycAdditionalDocumentsProvider), Providers.asDaggerProvider(getKycDocumentStatusUseCaseProvider), Providers.asDaggerProvider(downloadKycPdfAnswerUseCaseProvider));
  }

  public static KycVerificationViewModel_Factory create(
      Provider<GetKycDataUseCase> getKycDataProvider,
      Provider<FetchKycAdditionalDocumentsUseCase> fetchKycAdditionalDocumentsProvider,
      Provider<GetKycDocumentStatusUseCase> getKycDocumentStatusUseCaseProvider,
      Provider<DownloadKycPdfAnswerUseCase> downloadKycPdfAnswerUseCaseProvider) {
    return new KycVerificationViewModel_Factory(getKycDataProvider, fetchKycAdditionalDocumentsProvider, getKycDocumentStatusUseCaseProvider, downloadKycPdfAnswerUseCaseProvider);
  }

  public static KycVerificationViewModel newInstance(GetKycDataUseCase getKycDataUseCase,
      FetchKycAdditionalDocumentsUseCase fetchKycAdditionalDocumentsUseCase,
      GetKycDocumentStatusUseCase getKycDocumentStatusUseCase,
      DownloadKycPdfAnswerUseCase downloadKycPdfAnswerUseCase) {
    // Arguments are positional, so the four use cases must stay in the order the view model's
    // constructor declares them.
    return new KycVerificationViewModel(getKycDataUseCase, fetchKycAdditionalDocumentsUseCase, getKycDocumentStatusUseCase, downloadKycPdfAnswerUseCase);
  }
}
