/*
 * Produces VerifyPasswordRecoveryCodeUseCase instances from a coroutine dispatcher and a
 * CredentialsService, each reached through its own provider. A factory obtained from create keeps
 * those providers for its lifetime. It resolves both on every get() and builds a fresh use case
 * through the static newInstance.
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
public final class VerifyPasswordRecoveryCodeUseCase_Factory implements Factory<VerifyPasswordRecoveryCodeUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<CredentialsService> credentialsServiceProvider;

  public VerifyPasswordRecoveryCodeUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CredentialsService> credentialsServiceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.credentialsServiceProvider = credentialsServiceProvider;
  }

  // Nothing is cached here: two calls yield two distinct use cases. Whether they share a
  // dispatcher or service depends only on what the providers return.
  @Override
  public VerifyPasswordRecoveryCodeUseCase get() {
    return newInstance(dispatcherProvider.get(), credentialsServiceProvider.get());
  }

  // Adapts javax.inject providers through Providers.asDaggerProvider before storing them. The
  // other overload accepts providers that need no adapting.
  public static VerifyPasswordRecoveryCodeUseCase_Factory create(
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<CredentialsService> credentialsServiceProvider) {
    return new VerifyPasswordRecoveryCodeUseCase_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(credentialsServiceProvider));
  }

  public static VerifyPasswordRecoveryCodeUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CredentialsService> credentialsServiceProvider) {
    return new VerifyPasswordRecoveryCodeUseCase_Factory(dispatcherProvider, credentialsServiceProvider);
  }

  public static VerifyPasswordRecoveryCodeUseCase newInstance(CoroutineDispatcher dispatcher,
      CredentialsService credentialsService) {
    return new VerifyPasswordRecoveryCodeUseCase(dispatcher, credentialsService);
  }
}
