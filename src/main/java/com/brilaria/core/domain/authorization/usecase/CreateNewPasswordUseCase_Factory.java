/*
 * Supplies CreateNewPasswordUseCase with a dispatcher and a CredentialsService. get() resolves
 * both stored providers and passes them to newInstance, and the create overloads accept either
 * javax.inject or Dagger providers.
 */
package com.brilaria.core.domain.authorization.usecase;

import com.brilaria.core.domain.authorization.service.CredentialsService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CreateNewPasswordUseCase_Factory implements Factory<CreateNewPasswordUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<CredentialsService> credentialsServiceProvider;

  /**
   * Stores both providers unresolved and unchecked; a null one fails only when get() calls it.
   */
  public CreateNewPasswordUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CredentialsService> credentialsServiceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.credentialsServiceProvider = credentialsServiceProvider;
  }

  @Override
  public CreateNewPasswordUseCase get() {
    // The dispatcher is resolved before the credentials service, and each call yields a new use
    // case.
    return newInstance(dispatcherProvider.get(), credentialsServiceProvider.get());
  }

  public static CreateNewPasswordUseCase_Factory create(
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<CredentialsService> credentialsServiceProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider to fit the
    // constructor.
    return new CreateNewPasswordUseCase_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(credentialsServiceProvider));
  }

  public static CreateNewPasswordUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CredentialsService> credentialsServiceProvider) {
    return new CreateNewPasswordUseCase_Factory(dispatcherProvider, credentialsServiceProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold both values.
   */
  public static CreateNewPasswordUseCase newInstance(CoroutineDispatcher dispatcher,
      CredentialsService credentialsService) {
    return new CreateNewPasswordUseCase(dispatcher, credentialsService);
  }
}
