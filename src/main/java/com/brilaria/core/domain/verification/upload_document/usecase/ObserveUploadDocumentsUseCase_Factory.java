/*
 * Gives Dagger ObserveUploadDocumentsUseCase instances built from an upload documents repository
 * and a coroutine dispatcher. The two providers are stored when the factory is created. A get()
 * call reads the repository provider, then the dispatcher provider, and sends both values to
 * newInstance, which runs the constructor, so each call hands out a new use case and the factory
 * keeps none.
 */
package com.brilaria.core.domain.verification.upload_document.usecase;

import com.brilaria.core.domain.verification.repository.UploadDocumentsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ObserveUploadDocumentsUseCase_Factory implements Factory<ObserveUploadDocumentsUseCase> {
  /**
   * Consulted on every get(); several use cases see the same repository only if this provider
   * returns the same object each time.
   */
  private final Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ObserveUploadDocumentsUseCase_Factory(
      Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.uploadDocumentsRepositoryProvider = uploadDocumentsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Values are fetched from the providers at call time, in argument order, repository before
   * dispatcher.
   */
  @Override
  public ObserveUploadDocumentsUseCase get() {
    return newInstance(uploadDocumentsRepositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Accepts javax.inject providers and adapts each with Providers.asDaggerProvider before
   * delegating to the constructor.
   */
  public static ObserveUploadDocumentsUseCase_Factory create(
      javax.inject.Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ObserveUploadDocumentsUseCase_Factory(Providers.asDaggerProvider(uploadDocumentsRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static ObserveUploadDocumentsUseCase_Factory create(
      Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ObserveUploadDocumentsUseCase_Factory(uploadDocumentsRepositoryProvider, dispatcherProvider);
  }

  /**
   * Bypasses the providers and forwards the repository and dispatcher to the constructor in that
   * order.
   */
  public static ObserveUploadDocumentsUseCase newInstance(
      UploadDocumentsRepository uploadDocumentsRepository, CoroutineDispatcher dispatcher) {
    return new ObserveUploadDocumentsUseCase(uploadDocumentsRepository, dispatcher);
  }
}
