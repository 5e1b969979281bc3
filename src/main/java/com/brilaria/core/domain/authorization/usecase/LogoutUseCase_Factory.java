/*
 * Builds LogoutUseCase objects from a coroutine dispatcher provider and a SessionService provider;
 * get() reads both and passes them through newInstance to the constructor.
 */
package com.brilaria.core.domain.authorization.usecase;

import com.brilaria.core.domain.session.service.SessionService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<SessionService> sessionServiceProvider;

  public LogoutUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SessionService> sessionServiceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.sessionServiceProvider = sessionServiceProvider;
  }

  @Override
  public LogoutUseCase get() {
    // No instance is cached: every call asks both providers again and returns a new LogoutUseCase.
    return newInstance(dispatcherProvider.get(), sessionServiceProvider.get());
  }

  /**
   * Converts javax.inject providers with Providers.asDaggerProvider before storing them, so both
   * create overloads yield equivalent factories.
   */
  public static LogoutUseCase_Factory create(
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<SessionService> sessionServiceProvider) {
    return new LogoutUseCase_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(sessionServiceProvider));
  }

  public static LogoutUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SessionService> sessionServiceProvider) {
    return new LogoutUseCase_Factory(dispatcherProvider, sessionServiceProvider);
  }

  /**
   * Lets a caller build the use case directly from a dispatcher and a session service, bypassing
   * providers.
   */
  public static LogoutUseCase newInstance(CoroutineDispatcher dispatcher,
      SessionService sessionService) {
    return new LogoutUseCase(dispatcher, sessionService);
  }
}
