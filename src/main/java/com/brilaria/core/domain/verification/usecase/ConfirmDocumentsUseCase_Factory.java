/*
 * Builds a ConfirmDocumentsUseCase for Dagger from a coroutine dispatcher provider and a documents
 * repository provider. get reads both providers on every call and hands the values to newInstance,
 * dispatcher first, which runs the constructor directly, so each get gives a separate use case
 * instance.
 */
package com.brilaria.core.domain.verification.usecase;

import com.brilaria.core.domain.verification.repository.UploadDocumentsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ConfirmDocumentsUseCase_Factory implements Factory<ConfirmDocumentsUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider;

  public ConfirmDocumentsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.uploadDocumentsRepositoryProvider = uploadDocumentsRepositoryProvider;
  }

  /**
   * Argument order here is dispatcher then repository, the reverse of the upload use case factory;
   * the two types differ, so swapping them fails to compile rather than misbehaving.
   */
  @Override
  public ConfirmDocumentsUseCase get() {
    return newInstance(dispatcherProvider.get(), uploadDocumentsRepositoryProvider.get());
  }

  public static ConfirmDocumentsUseCase_Factory create(
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider) {
    return new ConfirmDocumentsUseCase_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(uploadDocumentsRepositoryProvider));
  }

  /**
   * Overload for callers already holding Dagger's own Provider type; the providers are stored
   * without wrapping.
   */
  public static ConfirmDocumentsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider) {
    return new ConfirmDocumentsUseCase_Factory(dispatcherProvider, uploadDocumentsRepositoryProvider);
  }

  public static ConfirmDocumentsUseCase newInstance(CoroutineDispatcher dispatcher,
      UploadDocumentsRepository uploadDocumentsRepository) {
    return new ConfirmDocumentsUseCase(dispatcher, uploadDocumentsRepository);
  }
}
