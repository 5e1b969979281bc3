/*
 * Supplies GetKycDocumentStatusUseCase objects to Dagger from an UploadDocumentsRepository
 * provider and a coroutine dispatcher provider. Each get() call asks the repository provider
 * first, then the dispatcher provider, and passes both values to newInstance, which calls the use
 * case constructor. No use case is kept between calls.
 */
package com.brilaria.core.domain.verification;

import com.brilaria.core.domain.verification.repository.UploadDocumentsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetKycDocumentStatusUseCase_Factory implements Factory<GetKycDocumentStatusUseCase> {
  private final Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetKycDocumentStatusUseCase_Factory(
      Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.uploadDocumentsRepositoryProvider = uploadDocumentsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetKycDocumentStatusUseCase get() {
    return newInstance(uploadDocumentsRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetKycDocumentStatusUseCase_Factory create(
      javax.inject.Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // Each javax.inject provider is adapted with Providers.asDaggerProvider. Otherwise this
    // matches the overload that takes Dagger providers.
    return new GetKycDocumentStatusUseCase_Factory(Providers.asDaggerProvider(uploadDocumentsRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static GetKycDocumentStatusUseCase_Factory create(
      Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetKycDocumentStatusUseCase_Factory(uploadDocumentsRepositoryProvider, dispatcherProvider);
  }

  /**
   * Static path that needs no providers. The parameters keep the use case constructor's order:
   * repository, then dispatcher.
   */
  public static GetKycDocumentStatusUseCase newInstance(
      UploadDocumentsRepository uploadDocumentsRepository, CoroutineDispatcher dispatcher) {
    return new GetKycDocumentStatusUseCase(uploadDocumentsRepository, dispatcher);
  }
}
