/*
 * Builds an ObserveAddressProofStatusUseCase for Dagger from a coroutine dispatcher provider and a
 * documents repository provider, the same repository type the upload and confirm use cases take.
 * Each get resolves both providers at that moment and passes them, dispatcher first, to
 * newInstance, which calls the constructor, so no instance is reused between calls.
 */
package com.brilaria.core.domain.verification.usecase;

import com.brilaria.core.domain.verification.repository.UploadDocumentsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ObserveAddressProofStatusUseCase_Factory implements Factory<ObserveAddressProofStatusUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider;

  public ObserveAddressProofStatusUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.uploadDocumentsRepositoryProvider = uploadDocumentsRepositoryProvider;
  }

  /**
   * Both providers are read on every call, in the same order as the constructor's parameters.
   */
  @Override
  public ObserveAddressProofStatusUseCase get() {
    return newInstance(dispatcherProvider.get(), uploadDocumentsRepositoryProvider.get());
  }

  /**
   * javax.inject providers are adapted with Providers.asDaggerProvider before being stored, so the
   * fields always hold Dagger providers.
   */
  public static ObserveAddressProofStatusUseCase_Factory create(
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider) {
    return new ObserveAddressProofStatusUseCase_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(uploadDocumentsRepositoryProvider));
  }

  public static ObserveAddressProofStatusUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider) {
    return new ObserveAddressProofStatusUseCase_Factory(dispatcherProvider, uploadDocumentsRepositoryProvider);
  }

  /**
   * Being public and static, it builds the use case from plain values with no provider involved.
   */
  public static ObserveAddressProofStatusUseCase newInstance(CoroutineDispatcher dispatcher,
      UploadDocumentsRepository uploadDocumentsRepository) {
    return new ObserveAddressProofStatusUseCase(dispatcher, uploadDocumentsRepository);
  }
}
