/*
 * Supplies FetchDocumentsAndUserUseCase objects to Dagger from five providers: a coroutine
 * dispatcher, the upload-documents, session and user repositories, and a locale function. The
 * constructor or a create overload stores the providers. get() then queries each provider once, in
 * that order, and forwards the five values to newInstance, which calls the use case constructor.
 * Nothing is cached, so each get() yields a separate use case. Whether the repositories are shared
 * between those use cases depends on how their providers are bound.
 */
package com.brilaria.core.domain.verification;

import com.brilaria.core.domain.session.repository.SessionRepository;
import com.brilaria.core.domain.user.repository.UserRepository;
import com.brilaria.core.domain.verification.repository.UploadDocumentsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FetchDocumentsAndUserUseCase_Factory implements Factory<FetchDocumentsAndUserUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The locale arrives as a Function0 returning String. The use case receives the function and
   * reads the locale whenever it invokes it, not at construction.
   */
  private final Provider<Function0<String>> localeProvider;

  public FetchDocumentsAndUserUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Function0<String>> localeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.uploadDocumentsRepositoryProvider = uploadDocumentsRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public FetchDocumentsAndUserUseCase get() {
    // Arguments are evaluated left to right, so the providers are queried in field order. A
    // provider that throws stops construction before any later provider is asked.
    return newInstance(dispatcherProvider.get(), uploadDocumentsRepositoryProvider.get(), sessionRepositoryProvider.get(), userRepositoryProvider.get(), localeProvider.get());
  }

  public static FetchDocumentsAndUserUseCase_Factory create(
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider,
      javax.inject.Provider<SessionRepository> sessionRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<Function0<String>> localeProvider) {
    // Each javax.inject provider is adapted with Providers.asDaggerProvider before being stored,
    // giving the same factory as the Dagger-provider overload.
    return new FetchDocumentsAndUserUseCase_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(uploadDocumentsRepositoryProvider), Providers.asDaggerProvider(sessionRepositoryProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(localeProvider));
  }

  public static FetchDocumentsAndUserUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UploadDocumentsRepository> uploadDocumentsRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Function0<String>> localeProvider) {
    return new FetchDocumentsAndUserUseCase_Factory(dispatcherProvider, uploadDocumentsRepositoryProvider, sessionRepositoryProvider, userRepositoryProvider, localeProvider);
  }

  public static FetchDocumentsAndUserUseCase newInstance(CoroutineDispatcher dispatcher,
      UploadDocumentsRepository uploadDocumentsRepository, SessionRepository sessionRepository,
      UserRepository userRepository, Function0<String> locale) {
    return new FetchDocumentsAndUserUseCase(dispatcher, uploadDocumentsRepository, sessionRepository, userRepository, locale);
  }
}
