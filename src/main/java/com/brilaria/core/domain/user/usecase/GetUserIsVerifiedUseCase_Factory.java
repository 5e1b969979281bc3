/*
 * Supplies GetUserIsVerifiedUseCase objects from two Dagger providers, one for the session
 * repository and one for the coroutine dispatcher. On every call, get() draws a value from each
 * provider in field order and forwards them to newInstance, the single place that invokes the use
 * case constructor. The static newInstance can also be called directly with ready dependencies,
 * without going through the providers.
 */
package com.brilaria.core.domain.user.usecase;

import com.brilaria.core.domain.session.repository.SessionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetUserIsVerifiedUseCase_Factory implements Factory<GetUserIsVerifiedUseCase> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetUserIsVerifiedUseCase_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetUserIsVerifiedUseCase get() {
    return newInstance(sessionRepositoryProvider.get(), dispatcherProvider.get());
  }

  // Overload for javax.inject providers. Each one is wrapped by Providers.asDaggerProvider before
  // construction, so both create paths produce the same kind of factory.
  public static GetUserIsVerifiedUseCase_Factory create(
      javax.inject.Provider<SessionRepository> sessionRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetUserIsVerifiedUseCase_Factory(Providers.asDaggerProvider(sessionRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static GetUserIsVerifiedUseCase_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetUserIsVerifiedUseCase_Factory(sessionRepositoryProvider, dispatcherProvider);
  }

  public static GetUserIsVerifiedUseCase newInstance(SessionRepository sessionRepository,
      CoroutineDispatcher dispatcher) {
    return new GetUserIsVerifiedUseCase(sessionRepository, dispatcher);
  }
}
