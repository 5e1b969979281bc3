/*
 * Supplies ObserveVerificationDocumentsUseCase instances to Dagger from two providers, an upload
 * documents repository and a coroutine dispatcher. They are captured at construction and read
 * again on every get() call, repository first. The values go to newInstance, which invokes the use
 * case constructor, so every request produces a new use case while sharing of the dependencies is
 * left to the providers.
 */
package com.brilaria.core.domain.verification.upload_document.usecase;

import com.brilaria.core.domain.verification.repository.UploadDocumentsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ObserveVerificationDocumentsUseCase_Factory implements Factory<ObserveVerificationDocumentsUseCase> {
  /**
   * Queried on each get() call and passed as the first constructor argument of the use case.
   */
  private final Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ObserveVerificationDocumentsUseCase_Factory(
      Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.uploadDocumentsRepositoryProvider = uploadDocumentsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Looks both dependencies up at call time and builds a use case around them; nothing is cached
   * between calls.
   */
  @Override
  public ObserveVerificationDocumentsUseCase get() {
    return newInstance(uploadDocumentsRepositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Overload for javax.inject providers; both are wrapped with Providers.asDaggerProvider so the
   * fields can hold them.
   */
  public static ObserveVerificationDocumentsUseCase_Factory create(
      javax.inject.Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ObserveVerificationDocumentsUseCase_Factory(Providers.asDaggerProvider(uploadDocumentsRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static ObserveVerificationDocumentsUseCase_Factory create(
      Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ObserveVerificationDocumentsUseCase_Factory(uploadDocumentsRepositoryProvider, dispatcherProvider);
  }

  /**
   * Builds the use case directly from given values, in constructor order: repository, then
   * dispatcher.
   */
  public static ObserveVerificationDocumentsUseCase newInstance(
      UploadDocumentsRepository uploadDocumentsRepository, CoroutineDispatcher dispatcher) {
    return new ObserveVerificationDocumentsUseCase(uploadDocumentsRepository, dispatcher);
  }
}
