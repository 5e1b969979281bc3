/*
 * Supplies FetchKycAdditionalDocumentsUseCase instances to Dagger by combining an
 * UploadDocumentsRepository and a CoroutineDispatcher, each taken from its own provider. The
 * constructor only stores the providers. get() resolves both and delegates to newInstance, which
 * calls the use-case constructor with the repository first and the dispatcher second.
 */
package com.brilaria.core.domain.profile.usecase;

import com.brilaria.core.domain.verification.repository.UploadDocumentsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Factory for {@link FetchKycAdditionalDocumentsUseCase}.
 */
public final class FetchKycAdditionalDocumentsUseCase_Factory implements Factory<FetchKycAdditionalDocumentsUseCase> {
  private final Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public FetchKycAdditionalDocumentsUseCase_Factory(
      Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.uploadDocumentsRepositoryProvider = uploadDocumentsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FetchKycAdditionalDocumentsUseCase get() {
    // Each call resolves both providers again and returns a new use case, so two calls yield
    // distinct objects even when the providers return shared dependencies.
    return newInstance(uploadDocumentsRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static FetchKycAdditionalDocumentsUseCase_Factory create(
      javax.inject.Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // Wrapping with Providers.asDaggerProvider lets this overload accept javax.inject providers,
    // while the other overload stores dagger providers as given.
    return new FetchKycAdditionalDocumentsUseCase_Factory(Providers.asDaggerProvider(uploadDocumentsRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static FetchKycAdditionalDocumentsUseCase_Factory create(
      Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FetchKycAdditionalDocumentsUseCase_Factory(uploadDocumentsRepositoryProvider, dispatcherProvider);
  }

  public static FetchKycAdditionalDocumentsUseCase newInstance(
      UploadDocumentsRepository uploadDocumentsRepository, CoroutineDispatcher dispatcher) {
    return new FetchKycAdditionalDocumentsUseCase(uploadDocumentsRepository, dispatcher);
  }
}
