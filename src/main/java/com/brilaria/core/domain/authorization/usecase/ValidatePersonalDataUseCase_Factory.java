/*
 * Builds a ValidatePersonalDataUseCase from two lazily supplied dependencies, a coroutine
 * dispatcher and a CredentialsService. A caller first gets the factory through one of the create
 * overloads. Each later get() call then pulls a current value from both providers and hands them
 * to newInstance, which runs the constructor. The providers sit in final fields, so one factory
 * can serve any number of get() calls.
 */
package com.brilaria.core.domain.authorization.usecase;

import com.brilaria.core.domain.authorization.service.CredentialsService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ValidatePersonalDataUseCase_Factory implements Factory<ValidatePersonalDataUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<CredentialsService> credentialsServiceProvider;

  public ValidatePersonalDataUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CredentialsService> credentialsServiceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.credentialsServiceProvider = credentialsServiceProvider;
  }

  // Java evaluates arguments left to right, so the dispatcher is resolved before the credentials
  // service. Every call constructs a new use case, even when the providers return the same
  // objects.
  @Override
  public ValidatePersonalDataUseCase get() {
    return newInstance(dispatcherProvider.get(), credentialsServiceProvider.get());
  }

  public static ValidatePersonalDataUseCase_Factory create(
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<CredentialsService> credentialsServiceProvider) {
    return new ValidatePersonalDataUseCase_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(credentialsServiceProvider));
  }

  public static ValidatePersonalDataUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CredentialsService> credentialsServiceProvider) {
    return new ValidatePersonalDataUseCase_Factory(dispatcherProvider, credentialsServiceProvider);
  }

  public static ValidatePersonalDataUseCase newInstance(CoroutineDispatcher dispatcher,
      CredentialsService credentialsService) {
    return new ValidatePersonalDataUseCase(dispatcher, credentialsService);
  }
}
