/*
 * Supplies KycDocumentsViewModel instances from two stored providers. get() draws a value from
 * each provider and passes both to newInstance, which calls the constructor. The two create
 * overloads differ only in the provider type they accept: javax.inject providers are first wrapped
 * by Providers.asDaggerProvider, while Dagger's own are stored as given. The factory holds no
 * other state.
 */
package com.brilaria.feature.profile.kyc.documents;

import com.brilaria.core.domain.verification.ConfirmDocumentsUseCase;
import com.brilaria.core.domain.verification.GetKycAdditionalDocumentsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Every get() builds a new KycDocumentsViewModel from two use cases. Whether those use cases are
 * shared between view models depends only on the providers passed in.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class KycDocumentsViewModel_Factory implements Factory<KycDocumentsViewModel> {
  private final Provider<ConfirmDocumentsUseCase> confirmDocumentsUseCaseProvider;

  private final Provider<GetKycAdditionalDocumentsUseCase> getKycAdditionalDocumentsUseCaseProvider;

  public KycDocumentsViewModel_Factory(
      Provider<ConfirmDocumentsUseCase> confirmDocumentsUseCaseProvider,
      Provider<GetKycAdditionalDocumentsUseCase> getKycAdditionalDocumentsUseCaseProvider) {
    this.confirmDocumentsUseCaseProvider = confirmDocumentsUseCaseProvider;
    this.getKycAdditionalDocumentsUseCaseProvider = getKycAdditionalDocumentsUseCaseProvider;
  }

  @Override
  public KycDocumentsViewModel get() {
    // Each call asks both providers again, the confirm-documents provider first. The view model
    // therefore receives whatever each provider returns at that moment.
    return newInstance(confirmDocumentsUseCaseProvider.get(), getKycAdditionalDocumentsUseCaseProvider.get());
  }

  public static KycDocumentsViewModel_Factory create(
      javax.inject.Provider<ConfirmDocumentsUseCase> confirmDocumentsUseCaseProvider,
      javax.inject.Provider<GetKycAdditionalDocumentsUseCase> getKycAdditionalDocumentsUseCaseProvider) {
    // Wraps each javax.inject provider so that both overloads end in the same constructor.
    return new KycDocumentsViewModel_Factory(Providers.asDaggerProvider(confirmDocumentsUseCaseProvider), Providers.asDaggerProvider(getKycAdditionalDocumentsUseCaseProvider));
  }

  public static KycDocumentsViewModel_Factory create(
      Provider<ConfirmDocumentsUseCase> confirmDocumentsUseCaseProvider,
      Provider<GetKycAdditionalDocumentsUseCase> getKycAdditionalDocumentsUseCaseProvider) {
    return new KycDocumentsViewModel_Factory(confirmDocumentsUseCaseProvider, getKycAdditionalDocumentsUseCaseProvider);
  }

  // Static, so that code already holding both use cases can build the view model without any
  // provider.
  public static KycDocumentsViewModel newInstance(ConfirmDocumentsUseCase confirmDocumentsUseCase,
      GetKycAdditionalDocumentsUseCase getKycAdditionalDocumentsUseCase) {
    return new KycDocumentsViewModel(confirmDocumentsUseCase, getKycAdditionalDocumentsUseCase);
  }
}
