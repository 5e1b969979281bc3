/*
 * Creates ObserveKycAdditionalDocumentsUseCase objects for Dagger from an
 * UploadDocumentsRepository provider and a CoroutineDispatcher provider. Construction stores the
 * providers, get() resolves them and calls newInstance, and newInstance invokes the use-case
 * constructor. The flow matches FetchKycAdditionalDocumentsUseCase_Factory, which takes the same
 * two dependencies.
 */
package com.brilaria.core.domain.profile.usecase;

import com.brilaria.core.domain.verification.repository.UploadDocumentsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Factory for {@link ObserveKycAdditionalDocumentsUseCase}.
 */
public final class ObserveKycAdditionalDocumentsUseCase_Factory implements Factory<ObserveKycAdditionalDocumentsUseCase> {
  /**
   * Resolved in get(), not in the constructor, so a binding that is expensive or scoped is not
   * touched until a use case is actually requested.
   */
  private final Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ObserveKycAdditionalDocumentsUseCase_Factory(
      Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.uploadDocumentsRepositoryProvider = uploadDocumentsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ObserveKycAdditionalDocumentsUseCase get() {
    return newInstance(uploadDocumentsRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static ObserveKycAdditionalDocumentsUseCase_Factory create(
      javax.inject.Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ObserveKycAdditionalDocumentsUseCase_Factory(Providers.asDaggerProvider(uploadDocumentsRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static ObserveKycAdditionalDocumentsUseCase_Factory create(
      Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Stores the given dagger providers directly, without the adapter step that the javax.inject
    // overload performs.
    return new ObserveKycAdditionalDocumentsUseCase_Factory(uploadDocumentsRepositoryProvider, dispatcherProvider);
  }

  public static ObserveKycAdditionalDocumentsUseCase newInstance(
      UploadDocumentsRepository uploadDocumentsRepository, CoroutineDispatcher dispatcher) {
    return new ObserveKycAdditionalDocumentsUseCase(uploadDocumentsRepository, dispatcher);
  }
}
