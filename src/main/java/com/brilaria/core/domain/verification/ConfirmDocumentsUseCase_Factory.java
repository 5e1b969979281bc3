/*
 * Supplies ConfirmDocumentsUseCase objects to Dagger from three providers: a coroutine dispatcher,
 * an UploadDocumentsRepository and a locale function. The providers are stored once. Each get()
 * call then pulls one value from every provider and passes the three values to newInstance, which
 * runs the use case constructor. No instance is kept here, so every call returns a new use case.
 */
package com.brilaria.core.domain.verification;

import com.brilaria.core.domain.verification.repository.UploadDocumentsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ConfirmDocumentsUseCase_Factory implements Factory<ConfirmDocumentsUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider;

  /**
   * Holds a supplier of a Function0 returning String. The function itself reaches the use case, so
   * this factory never reads the locale string.
   */
  private final Provider<Function0<String>> localeProvider;

  public ConfirmDocumentsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider,
      Provider<Function0<String>> localeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.uploadDocumentsRepositoryProvider = uploadDocumentsRepositoryProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public ConfirmDocumentsUseCase get() {
    return newInstance(dispatcherProvider.get(), uploadDocumentsRepositoryProvider.get(), localeProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider, so callers holding the
   * standard interface get the same factory as the overload below.
   */
  public static ConfirmDocumentsUseCase_Factory create(
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider,
      javax.inject.Provider<Function0<String>> localeProvider) {
    return new ConfirmDocumentsUseCase_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(uploadDocumentsRepositoryProvider), Providers.asDaggerProvider(localeProvider));
  }

  public static ConfirmDocumentsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider,
      Provider<Function0<String>> localeProvider) {
    return new ConfirmDocumentsUseCase_Factory(dispatcherProvider, uploadDocumentsRepositoryProvider, localeProvider);
  }

  public static ConfirmDocumentsUseCase newInstance(CoroutineDispatcher dispatcher,
      UploadDocumentsRepository uploadDocumentsRepository, Function0<String> locale) {
    return new ConfirmDocumentsUseCase(dispatcher, uploadDocumentsRepository, locale);
  }
}
