/*
 * Creates VerificationStatusViewModel instances for Dagger. The factory holds one provider per
 * constructor dependency. Each call to get pulls a value from every provider and passes them, in
 * order, to newInstance, which calls the constructor. Two create overloads build the factory: one
 * adapts javax.inject providers to Dagger providers, and the other takes Dagger providers
 * directly. Whether a dependency is fresh or shared on each get depends on that provider, not on
 * this class.
 */
package com.brilaria.feature.profile.verification_status.status;

import com.brilaria.analytics.analytics.interactors.common.CommonAnalyticsInteractor;
import com.brilaria.core.domain.authorization.repository.AuthRepository;
import com.brilaria.core.domain.verification.FetchDocumentsAndUserUseCase;
import com.brilaria.core.domain.verification.ObserveUserUseCase;
import com.brilaria.core.domain.verification.upload_document.usecase.ObserveUploadDocumentsUseCase;
import com.brilaria.core.domain.verification.usecase.ConfirmDocumentsUseCase;
import com.brilaria.core.domain.verification.usecase.ObserveAddressProofStatusUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerificationStatusViewModel_Factory implements Factory<VerificationStatusViewModel> {
  // Providers are stored instead of values so that each dependency is resolved only when get runs.
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<FetchDocumentsAndUserUseCase> fetchDocumentsAndUserUseCaseProvider;

  private final Provider<ObserveUploadDocumentsUseCase> observeUploadDocumentsUseCaseProvider;

  private final Provider<ObserveAddressProofStatusUseCase> observeAddressProofStatusUseCaseProvider;

  private final Provider<ObserveUserUseCase> observeUserUseCaseProvider;

  private final Provider<ConfirmDocumentsUseCase> confirmDocumentsUseCaseProvider;

  private final Provider<CommonAnalyticsInteractor> commonAnalyticsInteractorProvider;

  // Only stores the providers. No dependency is requested during construction.
  public VerificationStatusViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<FetchDocumentsAndUserUseCase> fetchDocumentsAndUserUseCaseProvider,
      Provider<ObserveUploadDocumentsUseCase> observeUploadDocumentsUseCaseProvider,
      Provider<ObserveAddressProofStatusUseCase> observeAddressProofStatusUseCaseProvider,
      Provider<ObserveUserUseCase> observeUserUseCaseProvider,
      Provider<ConfirmDocumentsUseCase> confirmDocumentsUseCaseProvider,
      Provider<CommonAnalyticsInteractor> commonAnalyticsInteractorProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.fetchDocumentsAndUserUseCaseProvider = fetchDocumentsAndUserUseCaseProvider;
    this.observeUploadDocumentsUseCaseProvider = observeUploadDocumentsUseCaseProvider;
    this.observeAddressProofStatusUseCaseProvider = observeAddressProofStatusUseCaseProvider;
    this.observeUserUseCaseProvider = observeUserUseCaseProvider;
    this.confirmDocumentsUseCaseProvider = confirmDocumentsUseCaseProvider;
    this.commonAnalyticsInteractorProvider = commonAnalyticsInteractorProvider;
  }

  @Override
  public VerificationStatusViewModel get() {
    // Every call builds a new view model from whatever the seven providers return at that moment.
    // No instance is cached here.
    return newInstance(authRepositoryProvider.get(), fetchDocumentsAndUserUseCaseProvider.get(), observeUploadDocumentsUseCaseProvider.get(), observeAddressProofStatusUseCaseProvider.get(), observeUserUseCaseProvider.get(), confirmDocumentsUseCaseProvider.get(), commonAnalyticsInteractorProvider.get());
  }

  public static VerificationStatusViewModel_Factory create(
      javax.inject.Provider<AuthRepository> authRepositoryProvider,
      javax.inject.Provider<FetchDocumentsAndUserUseCase> fetchDocumentsAndUserUseCaseProvider,
      javax.inject.Provider<ObserveUploadDocumentsUseCase> observeUploadDocumentsUseCaseProvider,
      javax.inject.Provider<ObserveAddressProofStatusUseCase> observeAddressProofStatusUseCaseProvider,
      javax.inject.Provider<ObserveUserUseCase> observeUserUseCaseProvider,
      javax.inject.Provider<ConfirmDocumentsUseCase> confirmDocumentsUseCaseProvider,
      javax.inject.Provider<CommonAnalyticsInteractor> commonAnalyticsInteractorProvider) {
    // Providers.asDaggerProvider adapts each javax.inject.Provider to the dagger.internal.Provider
    // type that the constructor stores.
    return new VerificationStatusViewModel_Factory(Providers.asDaggerProvider(authRepositoryProvider), Providers.asDaggerProvider(fetchDocumentsAndUserUseCaseProvider), Providers.asDaggerProvider(observeUploadDocumentsUseCaseProvider), Providers.asDaggerProvider(observeAddressProofStatusUseCaseProvider), Providers.asDaggerProvider(observeUserUseCaseProvider), Providers.asDaggerProvider(confirmDocumentsUseCaseProvider), Providers.asDaggerProvider(commonAnalyticsInteractorProvider));
  }

  public static VerificationStatusViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<FetchDocumentsAndUserUseCase> fetchDocumentsAndUserUseCaseProvider,
      Provider<ObserveUploadDocumentsUseCase> observeUploadDocumentsUseCaseProvider,
      Provider<ObserveAddressProofStatusUseCase> observeAddressProofStatusUseCaseProvider,
      Provider<ObserveUserUseCase> observeUserUseCaseProvider,
      Provider<ConfirmDocumentsUseCase> confirmDocumentsUseCaseProvider,
      Provider<CommonAnalyticsInteractor> commonAnalyticsInteractorProvider) {
    // Takes Dagger providers as they are, with no adapting step.
    return new VerificationStatusViewModel_Factory(authRepositoryProvider, fetchDocumentsAndUserUseCaseProvider, observeUploadDocumentsUseCaseProvider, observeAddressProofStatusUseCaseProvider, observeUserUseCaseProvider, confirmDocumentsUseCaseProvider, commonAnalyticsInteractorProvider);
  }

  // Lets a caller that already holds the seven dependencies build the view model directly, without
  // going through providers.
  public static VerificationStatusViewModel newInstance(AuthRepository authRepository,
      FetchDocumentsAndUserUseCase fetchDocumentsAndUserUseCase,
      ObserveUploadDocumentsUseCase observeUploadDocumentsUseCase,
      ObserveAddressProofStatusUseCase observeAddressProofStatusUseCase,
      ObserveUserUseCase observeUserUseCase, ConfirmDocumentsUseCase confirmDocumentsUseCase,
      CommonAnalyticsInteractor commonAnalyticsInteractor) {
    return new VerificationStatusViewModel(authRepository, fetchDocumentsAndUserUseCase, observeUploadDocumentsUseCase, observeAddressProofStatusUseCase, observeUserUseCase, confirmDocumentsUseCase, commonAnalyticsInteractor);
  }
}
