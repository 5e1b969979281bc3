/*
 * Builds RequestRegistrationVerificationCodeUseCase objects from a coroutine dispatcher provider
 * and a CredentialsService provider. The create overloads make the factory, get() resolves both
 * providers, and newInstance passes the values to the constructor.
 */
package com.brilaria.core.domain.authorization.usecase;

import com.brilaria.core.domain.authorization.service.CredentialsService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RequestRegistrationVerificationCodeUseCase_Factory implements Factory<RequestRegistrationVerificationCodeUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<CredentialsService> credentialsServiceProvider;

  /**
   * Holds the providers without resolving them, so obtaining the factory does not yet create a
   * dispatcher or a credentials service.
   */
  public RequestRegistrationVerificationCodeUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CredentialsService> credentialsServiceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.credentialsServiceProvider = credentialsServiceProvider;
  }

  @Override
  public RequestRegistrationVerificationCodeUseCase get() {
    // Resolves the dispatcher first, then the credentials service, and returns a new use case on
    // every call.
    return newInstance(dispatcherProvider.get(), credentialsServiceProvider.get());
  }

  public static RequestRegistrationVerificationCodeUseCase_Factory create(
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<CredentialsService> credentialsServiceProvider) {
    // Wraps the javax.inject providers with Providers.asDaggerProvider so they fit the stored
    // field type.
    return new RequestRegistrationVerificationCodeUseCase_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(credentialsServiceProvider));
  }

  public static RequestRegistrationVerificationCodeUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CredentialsService> credentialsServiceProvider) {
    return new RequestRegistrationVerificationCodeUseCase_Factory(dispatcherProvider, credentialsServiceProvider);
  }

  /**
   * The dispatcher comes first and the credentials service second, matching the use case
   * constructor.
   */
  public static RequestRegistrationVerificationCodeUseCase newInstance(CoroutineDispatcher dispatcher,
      CredentialsService credentialsService) {
    return new RequestRegistrationVerificationCodeUseCase(dispatcher, credentialsService);
  }
}
