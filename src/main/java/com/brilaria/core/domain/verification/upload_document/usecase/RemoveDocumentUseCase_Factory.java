/*
 * Provides RemoveDocumentUseCase objects to Dagger from three providers: an upload documents
 * repository, a coroutine dispatcher and a Kotlin no-argument function returning a String. Each
 * get() call queries them in that order and passes the results to newInstance, which calls the use
 * case constructor, so every call creates a new use case. The function itself is handed over, not
 * its result, so its String is produced only when the use case calls it.
 */
package com.brilaria.core.domain.verification.upload_document.usecase;

import com.brilaria.core.domain.verification.repository.UploadDocumentsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RemoveDocumentUseCase_Factory implements Factory<RemoveDocumentUseCase> {
  private final Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Supplies the Function0 object, not a String; this factory never invokes the function.
   */
  private final Provider<Function0<String>> localeProvider;

  public RemoveDocumentUseCase_Factory(
      Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<Function0<String>> localeProvider) {
    this.uploadDocumentsRepositoryProvider = uploadDocumentsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.localeProvider = localeProvider;
  }

  /**
   * Queries the three providers in argument order and builds a new use case from the repository,
   * the dispatcher and the function.
   */
  @Override
  public RemoveDocumentUseCase get() {
    return newInstance(uploadDocumentsRepositoryProvider.get(), dispatcherProvider.get(), localeProvider.get());
  }

  /**
   * Adapts all three javax.inject providers with Providers.asDaggerProvider before handing them to
   * the constructor.
   */
  public static RemoveDocumentUseCase_Factory create(
      javax.inject.Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<Function0<String>> localeProvider) {
    return new RemoveDocumentUseCase_Factory(Providers.asDaggerProvider(uploadDocumentsRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(localeProvider));
  }

  public static RemoveDocumentUseCase_Factory create(
      Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<Function0<String>> localeProvider) {
    return new RemoveDocumentUseCase_Factory(uploadDocumentsRepositoryProvider, dispatcherProvider, localeProvider);
  }

  /**
   * Builds the use case from ready values; the locale argument stays an uncalled function, and the
   * order must be repository, dispatcher, locale.
   */
  public static RemoveDocumentUseCase newInstance(
      UploadDocumentsRepository uploadDocumentsRepository, CoroutineDispatcher dispatcher,
      Function0<String> locale) {
    return new RemoveDocumentUseCase(uploadDocumentsRepository, dispatcher, locale);
  }
}
