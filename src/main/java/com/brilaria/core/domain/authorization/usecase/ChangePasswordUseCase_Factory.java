/*
 * Supplies ChangePasswordUseCase with a dispatcher, a CredentialsService and an AuthRepository.
 * get() resolves the three stored providers in that order and hands them to newInstance. The
 * create overloads build the factory from either javax.inject or Dagger providers.
 */
package com.brilaria.core.domain.authorization.usecase;

import com.brilaria.core.domain.authorization.repository.AuthRepository;
import com.brilaria.core.domain.authorization.service.CredentialsService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ChangePasswordUseCase_Factory implements Factory<ChangePasswordUseCase> {
  /**
   * Unlike the account overview factories, the dispatcher comes first here, matching the use case
   * constructor's parameter order.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<CredentialsService> credentialsServiceProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public ChangePasswordUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CredentialsService> credentialsServiceProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.credentialsServiceProvider = credentialsServiceProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ChangePasswordUseCase get() {
    // Returns a new use case on each call, resolving the providers left to right.
    return newInstance(dispatcherProvider.get(), credentialsServiceProvider.get(), authRepositoryProvider.get());
  }

  public static ChangePasswordUseCase_Factory create(
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<CredentialsService> credentialsServiceProvider,
      javax.inject.Provider<AuthRepository> authRepositoryProvider) {
    // Adapts each javax.inject provider to the Dagger type before storing it.
    return new ChangePasswordUseCase_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(credentialsServiceProvider), Providers.asDaggerProvider(authRepositoryProvider));
  }

  public static ChangePasswordUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CredentialsService> credentialsServiceProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new ChangePasswordUseCase_Factory(dispatcherProvider, credentialsServiceProvider, authRepositoryProvider);
  }

  /**
   * Builds the use case from ready values without touching any provider.
   */
  public static ChangePasswordUseCase newInstance(CoroutineDispatcher dispatcher,
      CredentialsService credentialsService, AuthRepository authRepository) {
    return new ChangePasswordUseCase(dispatcher, credentialsService, authRepository);
  }
}
