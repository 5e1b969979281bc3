/*
 * Supplies DownloadKycPdfAnswerUseCase objects to Dagger from a coroutine dispatcher provider and
 * an UploadDocumentsRepository provider. Each get() call asks both providers for a value,
 * dispatcher first, and passes them to newInstance. A new use case is built on each call and none
 * is cached here.
 */
package com.brilaria.core.domain.verification;

import com.brilaria.core.domain.verification.repository.UploadDocumentsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DownloadKycPdfAnswerUseCase_Factory implements Factory<DownloadKycPdfAnswerUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider;

  public DownloadKycPdfAnswerUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.uploadDocumentsRepositoryProvider = uploadDocumentsRepositoryProvider;
  }

  @Override
  public DownloadKycPdfAnswerUseCase get() {
    return newInstance(dispatcherProvider.get(), uploadDocumentsRepositoryProvider.get());
  }

  /**
   * Adapts javax.inject providers through Providers.asDaggerProvider, then builds the same factory
   * as the overload that takes Dagger providers directly.
   */
  public static DownloadKycPdfAnswerUseCase_Factory create(
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider) {
    return new DownloadKycPdfAnswerUseCase_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(uploadDocumentsRepositoryProvider));
  }

  public static DownloadKycPdfAnswerUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider) {
    return new DownloadKycPdfAnswerUseCase_Factory(dispatcherProvider, uploadDocumentsRepositoryProvider);
  }

  /**
   * Static path for code that already holds both dependencies. The argument order mirrors the use
   * case constructor: dispatcher, then repository.
   */
  public static DownloadKycPdfAnswerUseCase newInstance(CoroutineDispatcher dispatcher,
      UploadDocumentsRepository uploadDocumentsRepository) {
    return new DownloadKycPdfAnswerUseCase(dispatcher, uploadDocumentsRepository);
  }
}
