/*
 * Builds AddDocumentUseCase objects for Dagger from three providers: an upload documents
 * repository, a UriConverter and a coroutine dispatcher. Unlike the verification factories, the
 * dispatcher comes last here, and that order is carried through the constructor, get(), both
 * create methods and newInstance. Each get() call queries the three providers in that order and
 * passes the results to newInstance, which invokes the use case constructor, so every call returns
 * a new use case.
 */
package com.brilaria.core.domain.verification.upload_document.usecase;

import com.brilaria.core.domain.verification.repository.UploadDocumentsRepository;
import com.brilaria.core.util.uri.UriConverter;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AddDocumentUseCase_Factory implements Factory<AddDocumentUseCase> {
  /**
   * Read first on every get() call, since Java evaluates the arguments to newInstance from left to
   * right.
   */
  private final Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider;

  /**
   * Queried between the repository and the dispatcher; the converter it returns is handed to the
   * use case unchanged.
   */
  private final Provider<UriConverter> uriConverterProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public AddDocumentUseCase_Factory(
      Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider,
      Provider<UriConverter> uriConverterProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.uploadDocumentsRepositoryProvider = uploadDocumentsRepositoryProvider;
    this.uriConverterProvider = uriConverterProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Builds a new use case on each call from whatever the three providers return at that moment.
   */
  @Override
  public AddDocumentUseCase get() {
    return newInstance(uploadDocumentsRepositoryProvider.get(), uriConverterProvider.get(), dispatcherProvider.get());
  }

  /**
   * Takes javax.inject providers and adapts all three with Providers.asDaggerProvider before
   * construction.
   */
  public static AddDocumentUseCase_Factory create(
      javax.inject.Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider,
      javax.inject.Provider<UriConverter> uriConverterProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AddDocumentUseCase_Factory(Providers.asDaggerProvider(uploadDocumentsRepositoryProvider), Providers.asDaggerProvider(uriConverterProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static AddDocumentUseCase_Factory create(
      Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider,
      Provider<UriConverter> uriConverterProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AddDocumentUseCase_Factory(uploadDocumentsRepositoryProvider, uriConverterProvider, dispatcherProvider);
  }

  /**
   * Constructs the use case from ready values; the order must match the constructor: repository,
   * converter, dispatcher.
   */
  public static AddDocumentUseCase newInstance(UploadDocumentsRepository uploadDocumentsRepository,
      UriConverter uriConverter, CoroutineDispatcher dispatcher) {
    return new AddDocumentUseCase(uploadDocumentsRepository, uriConverter, dispatcher);
  }
}
