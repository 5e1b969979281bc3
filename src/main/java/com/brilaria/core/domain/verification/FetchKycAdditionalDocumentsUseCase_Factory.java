/*
 * Supplies FetchKycAdditionalDocumentsUseCase objects to Dagger from providers of an
 * UploadDocumentsRepository, a coroutine dispatcher and a locale function. The providers are
 * stored as given. Each get() call asks each of them for a value, repository first, and hands the
 * three values to newInstance, which calls the use case constructor, so each call returns a new
 * use case.
 */
package com.brilaria.core.domain.verification;

import com.brilaria.core.domain.verification.repository.UploadDocumentsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FetchKycAdditionalDocumentsUseCase_Factory implements Factory<FetchKycAdditionalDocumentsUseCase> {
  private final Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The stored value is a provider of a Function0 returning String. The function is handed over as
   * is, so the locale is resolved only when the use case calls it.
   */
  private final Provider<Function0<String>> localeProvider;

  public FetchKycAdditionalDocumentsUseCase_Factory(
      Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Function0<String>> localeProvider) {
    this.uploadDocumentsRepositoryProvider = uploadDocumentsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public FetchKycAdditionalDocumentsUseCase get() {
    return newInstance(uploadDocumentsRepositoryProvider.get(), dispatcherProvider.get(), localeProvider.get());
  }

  public static FetchKycAdditionalDocumentsUseCase_Factory create(
      javax.inject.Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<Function0<String>> localeProvider) {
    // Wraps the javax.inject providers with Providers.asDaggerProvider. The repository comes first
    // here, unlike the dispatcher-first factories beside it.
    return new FetchKycAdditionalDocumentsUseCase_Factory(Providers.asDaggerProvider(uploadDocumentsRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(localeProvider));
  }

  public static FetchKycAdditionalDocumentsUseCase_Factory create(
      Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Function0<String>> localeProvider) {
    return new FetchKycAdditionalDocumentsUseCase_Factory(uploadDocumentsRepositoryProvider, dispatcherProvider, localeProvider);
  }

  public static FetchKycAdditionalDocumentsUseCase newInstance(
      UploadDocumentsRepository uploadDocumentsRepository, CoroutineDispatcher dispatcher,
      Function0<String> locale) {
    return new FetchKycAdditionalDocumentsUseCase(uploadDocumentsRepository, dispatcher, locale);
  }
}
