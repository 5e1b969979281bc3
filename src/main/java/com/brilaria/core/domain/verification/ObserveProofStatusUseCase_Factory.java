/*
 * Supplies ObserveProofStatusUseCase objects to Dagger from a coroutine dispatcher provider and an
 * UploadDocumentsRepository provider. Each get() call takes one value from each provider,
 * dispatcher first, and passes them to newInstance, which calls the use case constructor, so every
 * call yields a new use case.
 */
package com.brilaria.core.domain.verification;

import com.brilaria.core.domain.verification.repository.UploadDocumentsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ObserveProofStatusUseCase_Factory implements Factory<ObserveProofStatusUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider;

  public ObserveProofStatusUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.uploadDocumentsRepositoryProvider = uploadDocumentsRepositoryProvider;
  }

  @Override
  public ObserveProofStatusUseCase get() {
    // Both providers are queried on every call. If either throws, no use case is built.
    return newInstance(dispatcherProvider.get(), uploadDocumentsRepositoryProvider.get());
  }

  public static ObserveProofStatusUseCase_Factory create(
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider) {
    // Wraps the javax.inject providers with Providers.asDaggerProvider before storing them.
    return new ObserveProofStatusUseCase_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(uploadDocumentsRepositoryProvider));
  }

  public static ObserveProofStatusUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider) {
    return new ObserveProofStatusUseCase_Factory(dispatcherProvider, uploadDocumentsRepositoryProvider);
  }

  /**
   * Static path for callers that already hold both dependencies.
   */
  public static ObserveProofStatusUseCase newInstance(CoroutineDispatcher dispatcher,
      UploadDocumentsRepository uploadDocumentsRepository) {
    return new ObserveProofStatusUseCase(dispatcher, uploadDocumentsRepository);
  }
}
