/*
 * Supplies GetUserNameUseCase objects by reading a session repository and a coroutine dispatcher
 * from their providers each time get() is called, then passing them in that order to newInstance.
 * Of the two create overloads, one adapts javax.inject providers through
 * Providers.asDaggerProvider, and the other stores Dagger providers as given.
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
public final class GetUserNameUseCase_Factory implements Factory<GetUserNameUseCase> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetUserNameUseCase_Factory(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  // Nothing is cached here: each call builds a new use case, though the dependencies inside it may
  // be shared if their providers cache.
  @Override
  public GetUserNameUseCase get() {
    return newInstance(sessionRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetUserNameUseCase_Factory create(
      javax.inject.Provider<SessionRepository> sessionRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetUserNameUseCase_Factory(Providers.asDaggerProvider(sessionRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static GetUserNameUseCase_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetUserNameUseCase_Factory(sessionRepositoryProvider, dispatcherProvider);
  }

  // Static entry point that needs no factory instance; its argument order matches the constructor.
  public static GetUserNameUseCase newInstance(SessionRepository sessionRepository,
      CoroutineDispatcher dispatcher) {
    return new GetUserNameUseCase(sessionRepository, dispatcher);
  }
}
