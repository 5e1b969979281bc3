/*
 * Creates UploadDocumentIdViewModel instances for Dagger from four use-case providers. The
 * constructor only stores the providers. Each get call asks all four for an instance and passes
 * them, in order, to newInstance, which calls the view model's constructor. Two static create
 * overloads build the factory from either javax.inject or Dagger providers.
 */
package com.brilaria.feature.profile.verification_status.status.upload_document_id;

import com.brilaria.core.domain.verification.ObserveUserUseCase;
import com.brilaria.core.domain.verification.upload_document.usecase.FetchDocumentsUseCase;
import com.brilaria.core.domain.verification.upload_document.usecase.ObserveUploadIdErrorStateUseCase;
import com.brilaria.core.domain.verification.upload_document.usecase.ObserveVerificationDocumentsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UploadDocumentIdViewModel_Factory implements Factory<UploadDocumentIdViewModel> {
  /**
   * Providers are kept unresolved, so no use case is built until get runs.
   */
  private final Provider<FetchDocumentsUseCase> fetchDocumentsUseCaseProvider;

  private final Provider<ObserveUploadIdErrorStateUseCase> observeUploadIdErrorStateUseCaseProvider;

  private final Provider<ObserveVerificationDocumentsUseCase> observeVerificationDocumentsUseCaseProvider;

  private final Provider<ObserveUserUseCase> observeUserUseCaseProvider;

  public UploadDocumentIdViewModel_Factory(
      Provider<FetchDocumentsUseCase> fetchDocumentsUseCaseProvider,
      Provider<ObserveUploadIdErrorStateUseCase> observeUploadIdErrorStateUseCaseProvider,
      Provider<ObserveVerificationDocumentsUseCase> observeVerificationDocumentsUseCaseProvider,
      Provider<ObserveUserUseCase> observeUserUseCaseProvider) {
    this.fetchDocumentsUseCaseProvider = fetchDocumentsUseCaseProvider;
    this.observeUploadIdErrorStateUseCaseProvider = observeUploadIdErrorStateUseCaseProvider;
    this.observeVerificationDocumentsUseCaseProvider = observeVerificationDocumentsUseCaseProvider;
    this.observeUserUseCaseProvider = observeUserUseCaseProvider;
  }

  /**
   * Returns a new view model on every call and retains none. The providers are called left to
   * right, and if any one throws, no view model is built.
   */
  @Override
  public UploadDocumentIdViewModel get() {
    return newInstance(fetchDocumentsUseCaseProvider.get(), observeUploadIdErrorStateUseCaseProvider.get(), observeVerificationDocumentsUseCaseProvider.get(), observeUserUseCaseProvider.get());
  }

  /**
   * Accepts javax.inject providers and wraps each one with Providers.asDaggerProvider before
   * handing them, in the same order, to the constructor.
   */
  public static UploadDocumentIdViewModel_Factory create(
      javax.inject.Provider<FetchDocumentsUseCase> fetchDocumentsUseCaseProvider,
      javax.inject.Provider<ObserveUploadIdErrorStateUseCase> observeUploadIdErrorStateUseCaseProvider,
      javax.inject.Provider<ObserveVerificationDocumentsUseCase> observeVerificationDocumentsUseCaseProvider,
      javax.inject.Provider<ObserveUserUseCase> observeUserUseCaseProvider) {
    return new UploadDocumentIdViewModel_Factory(Providers.asDaggerProvider(fetchDocumentsUseCaseProvider), Providers.asDaggerProvider(observeUploadIdErrorStateUseCaseProvider), Providers.asDaggerProvider(observeVerificationDocumentsUseCaseProvider), Providers.asDaggerProvider(observeUserUseCaseProvider));
  }

  /**
   * Dagger providers need no wrapping and are passed through unchanged.
   */
  public static UploadDocumentIdViewModel_Factory create(
      Provider<FetchDocumentsUseCase> fetchDocumentsUseCaseProvider,
      Provider<ObserveUploadIdErrorStateUseCase> observeUploadIdErrorStateUseCaseProvider,
      Provider<ObserveVerificationDocumentsUseCase> observeVerificationDocumentsUseCaseProvider,
      Provider<ObserveUserUseCase> observeUserUseCaseProvider) {
    return new UploadDocumentIdViewModel_Factory(fetchDocumentsUseCaseProvider, observeUploadIdErrorStateUseCaseProvider, observeVerificationDocumentsUseCaseProvider, observeUserUseCaseProvider);
  }

  /**
   * Builds the view model directly from ready instances, passing them in this method's own
   * parameter order.
   */
  public static UploadDocumentIdViewModel newInstance(FetchDocumentsUseCase fetchDocumentsUseCase,
      ObserveUploadIdErrorStateUseCase observeUploadIdErrorStateUseCase,
      ObserveVerificationDocumentsUseCase observeVerificationDocumentsUseCase,
      ObserveUserUseCase observeUserUseCase) {
    return new UploadDocumentIdViewModel(fetchDocumentsUseCase, observeUploadIdErrorStateUseCase, observeVerificationDocumentsUseCase, observeUserUseCase);
  }
}
