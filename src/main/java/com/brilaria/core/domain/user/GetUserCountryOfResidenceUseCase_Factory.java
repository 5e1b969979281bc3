/*
 * Creates GetUserCountryOfResidenceUseCase instances for Dagger by combining a SessionRepository
 * and a CoroutineDispatcher, each obtained from a provider held by the factory. Construction only
 * records the providers. Each get() call resolves both of them and passes the values to
 * newInstance, so repeated calls never return the same use case object.
 */
package com.brilaria.core.domain.user;

import com.brilaria.core.domain.session.repository.SessionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetUserCountryOfResidenceUseCase_Factory implements Factory<GetUserCountryOfResidenceUseCase> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetUserCountryOfResidenceUseCase_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetUserCountryOfResidenceUseCase get() {
    return newInstance(sessionRepositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * For javax.inject providers, each argument is adapted with Providers.asDaggerProvider before
   * construction; the overload below accepts Dagger providers as they are.
   */
  public static GetUserCountryOfResidenceUseCase_Factory create(
      javax.inject.Provider<SessionRepository> sessionRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetUserCountryOfResidenceUseCase_Factory(Providers.asDaggerProvider(sessionRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static GetUserCountryOfResidenceUseCase_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetUserCountryOfResidenceUseCase_Factory(sessionRepositoryProvider, dispatcherProvider);
  }

  /**
   * Builds the use case directly from a repository and dispatcher without consulting any provider,
   * and get() delegates to it.
   */
  public static GetUserCountryOfResidenceUseCase newInstance(SessionRepository sessionRepository,
      CoroutineDispatcher dispatcher) {
    return new GetUserCountryOfResidenceUseCase(sessionRepository, dispatcher);
  }
}
