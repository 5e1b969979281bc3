/*
 * Creates ObserveUploadIdErrorStateUseCase objects for Dagger. The factory holds a provider for an
 * upload documents repository and one for a coroutine dispatcher, both set in its constructor.
 * Each get() call queries them in that order and passes the results to newInstance, which calls
 * the use case constructor, so no built use case is ever stored or reused by the factory.
 */
package com.brilaria.core.domain.verification.upload_document.usecase;

import com.brilaria.core.domain.verification.repository.UploadDocumentsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ObserveUploadIdErrorStateUseCase_Factory implements Factory<ObserveUploadIdErrorStateUseCase> {
  /**
   * Asked for a repository on each get() call; the factory never keeps the value it gets.
   */
  private final Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ObserveUploadIdErrorStateUseCase_Factory(
      Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.uploadDocumentsRepositoryProvider = uploadDocumentsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Two successive calls give two distinct use cases, even if the providers return identical
   * dependencies.
   */
  @Override
  public ObserveUploadIdErrorStateUseCase get() {
    return newInstance(uploadDocumentsRepositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Converts javax.inject providers to Dagger's Provider type with Providers.asDaggerProvider
   * before storing them.
   */
  public static ObserveUploadIdErrorStateUseCase_Factory create(
      javax.inject.Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ObserveUploadIdErrorStateUseCase_Factory(Providers.asDaggerProvider(uploadDocumentsRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static ObserveUploadIdErrorStateUseCase_Factory create(
      Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ObserveUploadIdErrorStateUseCase_Factory(uploadDocumentsRepositoryProvider, dispatcherProvider);
  }

  /**
   * Static constructor path for callers that already have both values; parameter order follows the
   * use case constructor.
   */
  public static ObserveUploadIdErrorStateUseCase newInstance(
      UploadDocumentsRepository uploadDocumentsRepository, CoroutineDispatcher dispatcher) {
    return new ObserveUploadIdErrorStateUseCase(uploadDocumentsRepository, dispatcher);
  }
}
