/*
 * Supplies ValidateVerificationCodeUseCase instances, each wired to a coroutine dispatcher and a
 * CredentialsService drawn from two providers. The providers are fixed when the factory is created
 * and are not resolved until get() runs. get() then forwards the resolved pair to the static
 * newInstance, which is also the path for callers that already hold both objects.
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
public final class ValidateVerificationCodeUseCase_Factory implements Factory<ValidateVerificationCodeUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<CredentialsService> credentialsServiceProvider;

  public ValidateVerificationCodeUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CredentialsService> credentialsServiceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.credentialsServiceProvider = credentialsServiceProvider;
  }

  @Override
  public ValidateVerificationCodeUseCase get() {
    return newInstance(dispatcherProvider.get(), credentialsServiceProvider.get());
  }

  // Wraps each javax.inject provider with Providers.asDaggerProvider, so both fields hold one
  // provider type whichever overload was used. The overload below stores its arguments unchanged.
  public static ValidateVerificationCodeUseCase_Factory create(
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<CredentialsService> credentialsServiceProvider) {
    return new ValidateVerificationCodeUseCase_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(credentialsServiceProvider));
  }

  public static ValidateVerificationCodeUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CredentialsService> credentialsServiceProvider) {
    return new ValidateVerificationCodeUseCase_Factory(dispatcherProvider, credentialsServiceProvider);
  }

  // Skips the providers entirely. The arguments must be given in the order the constructor
  // declares: dispatcher first, then credentials service.
  public static ValidateVerificationCodeUseCase newInstance(CoroutineDispatcher dispatcher,
      CredentialsService credentialsService) {
    return new ValidateVerificationCodeUseCase(dispatcher, credentialsService);
  }
}
