/*
 * Builds an UploadDocumentsUseCase for Dagger from two providers, one for the documents repository
 * and one for the coroutine dispatcher. Each call to get pulls a value from both providers and
 * passes them, repository first, to newInstance, which calls the constructor directly, so every
 * get yields a separate use case.
 */
package com.brilaria.core.domain.verification.upload_document.usecase;

import com.brilaria.core.domain.verification.repository.UploadDocumentsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UploadDocumentsUseCase_Factory implements Factory<UploadDocumentsUseCase> {
  private final Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public UploadDocumentsUseCase_Factory(
      Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.uploadDocumentsRepositoryProvider = uploadDocumentsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * The providers are read only here, not in the constructor, so each use case gets whatever the
   * providers return at the moment of the call.
   */
  @Override
  public UploadDocumentsUseCase get() {
    return newInstance(uploadDocumentsRepositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Accepts javax.inject providers and wraps each with Providers.asDaggerProvider, so both
   * overloads store the same provider type.
   */
  public static UploadDocumentsUseCase_Factory create(
      javax.inject.Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UploadDocumentsUseCase_Factory(Providers.asDaggerProvider(uploadDocumentsRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static UploadDocumentsUseCase_Factory create(
      Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UploadDocumentsUseCase_Factory(uploadDocumentsRepositoryProvider, dispatcherProvider);
  }

  public static UploadDocumentsUseCase newInstance(
      UploadDocumentsRepository uploadDocumentsRepository, CoroutineDispatcher dispatcher) {
    return new UploadDocumentsUseCase(uploadDocumentsRepository, dispatcher);
  }
}
