/*
 * Supplies GetKycAdditionalDocumentsUseCase objects to Dagger from an UploadDocumentsRepository
 * provider and a coroutine dispatcher provider. The constructor stores both. Each get() call takes
 * one value from each provider, repository first, and builds a new use case through newInstance,
 * so every call returns a separate instance.
 */
package com.brilaria.core.domain.verification;

import com.brilaria.core.domain.verification.repository.UploadDocumentsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetKycAdditionalDocumentsUseCase_Factory implements Factory<GetKycAdditionalDocumentsUseCase> {
  private final Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetKycAdditionalDocumentsUseCase_Factory(
      Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.uploadDocumentsRepositoryProvider = uploadDocumentsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetKycAdditionalDocumentsUseCase get() {
    // Both providers are asked again on each call. Whether the same repository object comes back
    // is up to its provider, not this factory.
    return newInstance(uploadDocumentsRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetKycAdditionalDocumentsUseCase_Factory create(
      javax.inject.Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // Both javax.inject providers go through Providers.asDaggerProvider before reaching the
    // constructor.
    return new GetKycAdditionalDocumentsUseCase_Factory(Providers.asDaggerProvider(uploadDocumentsRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static GetKycAdditionalDocumentsUseCase_Factory create(
      Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetKycAdditionalDocumentsUseCase_Factory(uploadDocumentsRepositoryProvider, dispatcherProvider);
  }

  /**
   * Static entry point that needs no providers. It only forwards its two arguments to the
   * constructor.
   */
  public static GetKycAdditionalDocumentsUseCase newInstance(
      UploadDocumentsRepository uploadDocumentsRepository, CoroutineDispatcher dispatcher) {
    return new GetKycAdditionalDocumentsUseCase(uploadDocumentsRepository, dispatcher);
  }
}
