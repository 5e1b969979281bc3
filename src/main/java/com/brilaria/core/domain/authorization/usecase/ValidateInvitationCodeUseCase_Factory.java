/*
 * Builds ValidateInvitationCodeUseCase objects from a coroutine dispatcher provider and a
 * CredentialsService provider; get() reads both and newInstance forwards them to the use case
 * constructor.
 */
package com.brilaria.core.domain.authorization.usecase;

import com.brilaria.core.domain.authorization.service.CredentialsService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ValidateInvitationCodeUseCase_Factory implements Factory<ValidateInvitationCodeUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<CredentialsService> credentialsServiceProvider;

  /**
   * Keeps the two providers as given and resolves neither until get() is called.
   */
  public ValidateInvitationCodeUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CredentialsService> credentialsServiceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.credentialsServiceProvider = credentialsServiceProvider;
  }

  @Override
  public ValidateInvitationCodeUseCase get() {
    // Every call returns a new use case, so any sharing of the dispatcher or service comes from
    // the providers and not from this class.
    return newInstance(dispatcherProvider.get(), credentialsServiceProvider.get());
  }

  /**
   * Wraps javax.inject providers with Providers.asDaggerProvider so both create overloads produce
   * the same kind of factory.
   */
  public static ValidateInvitationCodeUseCase_Factory create(
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<CredentialsService> credentialsServiceProvider) {
    return new ValidateInvitationCodeUseCase_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(credentialsServiceProvider));
  }

  public static ValidateInvitationCodeUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CredentialsService> credentialsServiceProvider) {
    return new ValidateInvitationCodeUseCase_Factory(dispatcherProvider, credentialsServiceProvider);
  }

  /**
   * Static entry point that builds the use case from ready values, dispatcher first.
   */
  public static ValidateInvitationCodeUseCase newInstance(CoroutineDispatcher dispatcher,
      CredentialsService credentialsService) {
    return new ValidateInvitationCodeUseCase(dispatcher, credentialsService);
  }
}
