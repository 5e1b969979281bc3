/*
 * Builds GetUserContactInformationUseCase objects for Dagger from a SessionRepository provider and
 * a CoroutineDispatcher provider. The create overloads wrap or pass through the providers, and the
 * constructor stores them without reading them. Only get() resolves the dependencies, once per
 * call, and it hands them to newInstance to construct a fresh use case each time.
 */
package com.brilaria.core.domain.user;

import com.brilaria.core.domain.session.repository.SessionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetUserContactInformationUseCase_Factory implements Factory<GetUserContactInformationUseCase> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The constructor only stores the providers, so any null argument or failing provider surfaces
   * only when get() runs.
   */
  public GetUserContactInformationUseCase_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetUserContactInformationUseCase get() {
    // The session repository is fetched before the dispatcher because Java evaluates arguments
    // left to right, and the two results go to newInstance in that same order.
    return newInstance(sessionRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetUserContactInformationUseCase_Factory create(
      javax.inject.Provider<SessionRepository> sessionRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetUserContactInformationUseCase_Factory(Providers.asDaggerProvider(sessionRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static GetUserContactInformationUseCase_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetUserContactInformationUseCase_Factory(sessionRepositoryProvider, dispatcherProvider);
  }

  public static GetUserContactInformationUseCase newInstance(SessionRepository sessionRepository,
      CoroutineDispatcher dispatcher) {
    return new GetUserContactInformationUseCase(sessionRepository, dispatcher);
  }
}
