/*
 * Provides FetchDocumentsUseCase instances to Dagger from an upload documents repository provider
 * and a coroutine dispatcher provider. Both are captured when the factory is constructed. Every
 * get() call queries the repository provider and then the dispatcher provider, and gives both
 * values to newInstance, which calls the constructor, so the factory creates a new use case on
 * each request.
 */
package com.brilaria.core.domain.verification.upload_document.usecase;

import com.brilaria.core.domain.verification.repository.UploadDocumentsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FetchDocumentsUseCase_Factory implements Factory<FetchDocumentsUseCase> {
  /**
   * The repository argument comes first in this factory, ahead of the dispatcher, in all of its
   * constructors and methods.
   */
  private final Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public FetchDocumentsUseCase_Factory(
      Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.uploadDocumentsRepositoryProvider = uploadDocumentsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * No caching: a second call asks both providers again and builds another use case.
   */
  @Override
  public FetchDocumentsUseCase get() {
    return newInstance(uploadDocumentsRepositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Javax.inject overload: each provider is converted with Providers.asDaggerProvider before being
   * stored.
   */
  public static FetchDocumentsUseCase_Factory create(
      javax.inject.Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FetchDocumentsUseCase_Factory(Providers.asDaggerProvider(uploadDocumentsRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static FetchDocumentsUseCase_Factory create(
      Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FetchDocumentsUseCase_Factory(uploadDocumentsRepositoryProvider, dispatcherProvider);
  }

  /**
   * Direct construction from existing values; repository first, then dispatcher, as the
   * constructor expects.
   */
  public static FetchDocumentsUseCase newInstance(
      UploadDocumentsRepository uploadDocumentsRepository, CoroutineDispatcher dispatcher) {
    return new FetchDocumentsUseCase(uploadDocumentsRepository, dispatcher);
  }
}
