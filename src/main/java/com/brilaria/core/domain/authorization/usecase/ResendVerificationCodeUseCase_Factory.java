/*
 * Builds ResendVerificationCodeUseCase objects from a coroutine dispatcher provider and a
 * CredentialsService provider, wired the same way as the other dispatcher-and-credentials
 * factories in this package.
 */
package com.brilaria.core.domain.authorization.usecase;

import com.brilaria.core.domain.authorization.service.CredentialsService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ResendVerificationCodeUseCase_Factory implements Factory<ResendVerificationCodeUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<CredentialsService> credentialsServiceProvider;

  /**
   * Stores the providers unchecked, so a null provider fails only when get() calls it.
   */
  public ResendVerificationCodeUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CredentialsService> credentialsServiceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.credentialsServiceProvider = credentialsServiceProvider;
  }

  @Override
  public ResendVerificationCodeUseCase get() {
    // Each call returns a fresh ResendVerificationCodeUseCase, built from whatever both providers
    // return at that moment.
    return newInstance(dispatcherProvider.get(), credentialsServiceProvider.get());
  }

  /**
   * This overload is for javax.inject providers, and each one is adapted with
   * Providers.asDaggerProvider before the constructor stores it.
   */
  public static ResendVerificationCodeUseCase_Factory create(
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<CredentialsService> credentialsServiceProvider) {
    return new ResendVerificationCodeUseCase_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(credentialsServiceProvider));
  }

  public static ResendVerificationCodeUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CredentialsService> credentialsServiceProvider) {
    return new ResendVerificationCodeUseCase_Factory(dispatcherProvider, credentialsServiceProvider);
  }

  /**
   * Usable without any provider, for example to build the use case by hand.
   */
  public static ResendVerificationCodeUseCase newInstance(CoroutineDispatcher dispatcher,
      CredentialsService credentialsService) {
    return new ResendVerificationCodeUseCase(dispatcher, credentialsService);
  }
}
