/*
 * Builds GetPasswordRecoveryCodeUseCase objects for dependency injection from two providers: a
 * coroutine dispatcher and a CredentialsService. The create overloads make the factory and the
 * constructor stores the providers. get() pulls one value from each and hands both to newInstance,
 * which calls the use case constructor.
 */
package com.brilaria.core.domain.authorization.usecase;

import com.brilaria.core.domain.authorization.service.CredentialsService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetPasswordRecoveryCodeUseCase_Factory implements Factory<GetPasswordRecoveryCodeUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<CredentialsService> credentialsServiceProvider;

  /**
   * Stores the providers without checking them, so a null provider fails with a
   * NullPointerException only once get() calls it.
   */
  public GetPasswordRecoveryCodeUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CredentialsService> credentialsServiceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.credentialsServiceProvider = credentialsServiceProvider;
  }

  @Override
  public GetPasswordRecoveryCodeUseCase get() {
    // Asks both providers anew on every call and builds a fresh use case each time, because no
    // instance is kept here.
    return newInstance(dispatcherProvider.get(), credentialsServiceProvider.get());
  }

  public static GetPasswordRecoveryCodeUseCase_Factory create(
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<CredentialsService> credentialsServiceProvider) {
    return new GetPasswordRecoveryCodeUseCase_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(credentialsServiceProvider));
  }

  public static GetPasswordRecoveryCodeUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CredentialsService> credentialsServiceProvider) {
    return new GetPasswordRecoveryCodeUseCase_Factory(dispatcherProvider, credentialsServiceProvider);
  }

  public static GetPasswordRecoveryCodeUseCase newInstance(CoroutineDispatcher dispatcher,
      CredentialsService credentialsService) {
    return new GetPasswordRecoveryCodeUseCase(dispatcher, credentialsService);
  }
}
