/*
 * Builds LoginAndSaveCredentialsUseCase objects from six providers: a coroutine dispatcher, a
 * SessionService, an AuthRepository, an AppsFlyerEventLogger, an AuthorizationAnalyticsInteractor
 * and a NotificationsRepository. The constructor keeps the providers. get() resolves all six on
 * each call and passes them in a fixed order to newInstance, which calls the use case constructor.
 * The two create overloads are the entry points: one adapts javax.inject providers, the other
 * takes dagger.internal providers unchanged.
 */
package com.brilaria.core.domain.authorization.usecase;

import com.brilaria.analytics.analytics.appsflyer.AppsFlyerEventLogger;
import com.brilaria.analytics.analytics.interactors.authorization.AuthorizationAnalyticsInteractor;
import com.brilaria.core.domain.authorization.repository.AuthRepository;
import com.brilaria.core.domain.notifications.repository.NotificationsRepository;
import com.brilaria.core.domain.session.service.SessionService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LoginAndSaveCredentialsUseCase_Factory implements Factory<LoginAndSaveCredentialsUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<SessionService> sessionServiceProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AppsFlyerEventLogger> appsFlyerEventLoggerProvider;

  private final Provider<AuthorizationAnalyticsInteractor> authorizationAnalyticsInteractorProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  /**
   * Keeps the providers as given, without null checks or early calls, so none of the six
   * dependencies is resolved until get() runs.
   */
  public LoginAndSaveCredentialsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AppsFlyerEventLogger> appsFlyerEventLoggerProvider,
      Provider<AuthorizationAnalyticsInteractor> authorizationAnalyticsInteractorProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.appsFlyerEventLoggerProvider = appsFlyerEventLoggerProvider;
    this.authorizationAnalyticsInteractorProvider = authorizationAnalyticsInteractorProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  /**
   * Resolves the six providers left to right in argument order, and a provider that throws stops
   * the call before the use case is built. Every successful call yields a separate use case
   * instance.
   */
  @Override
  public LoginAndSaveCredentialsUseCase get() {
    return newInstance(dispatcherProvider.get(), sessionServiceProvider.get(), authRepositoryProvider.get(), appsFlyerEventLoggerProvider.get(), authorizationAnalyticsInteractorProvider.get(), notificationsRepositoryProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider, keeping the constructor's
   * parameter order, so the result behaves like the overload below.
   */
  public static LoginAndSaveCredentialsUseCase_Factory create(
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<SessionService> sessionServiceProvider,
      javax.inject.Provider<AuthRepository> authRepositoryProvider,
      javax.inject.Provider<AppsFlyerEventLogger> appsFlyerEventLoggerProvider,
      javax.inject.Provider<AuthorizationAnalyticsInteractor> authorizationAnalyticsInteractorProvider,
      javax.inject.Provider<NotificationsRepository> notificationsRepositoryProvider) {
    return new LoginAndSaveCredentialsUseCase_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(sessionServiceProvider), Providers.asDaggerProvider(authRepositoryProvider), Providers.asDaggerProvider(appsFlyerEventLoggerProvider), Providers.asDaggerProvider(authorizationAnalyticsInteractorProvider), Providers.asDaggerProvider(notificationsRepositoryProvider));
  }

  /**
   * Takes dagger.internal providers and passes them straight to the constructor.
   */
  public static LoginAndSaveCredentialsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<SessionService> sessionServiceProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AppsFlyerEventLogger> appsFlyerEventLoggerProvider,
      Provider<AuthorizationAnalyticsInteractor> authorizationAnalyticsInteractorProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    return new LoginAndSaveCredentialsUseCase_Factory(dispatcherProvider, sessionServiceProvider, authRepositoryProvider, appsFlyerEventLoggerProvider, authorizationAnalyticsInteractorProvider, notificationsRepositoryProvider);
  }

  /**
   * All six parameter types differ, so a reordering that breaks the match with the use case
   * constructor fails to compile rather than silently swapping values.
   */
  public static LoginAndSaveCredentialsUseCase newInstance(CoroutineDispatcher dispatcher,
      SessionService sessionService, AuthRepository authRepository,
      AppsFlyerEventLogger appsFlyerEventLogger,
      AuthorizationAnalyticsInteractor authorizationAnalyticsInteractor,
      NotificationsRepository notificationsRepository) {
    return new LoginAndSaveCredentialsUseCase(dispatcher, sessionService, authRepository, appsFlyerEventLogger, authorizationAnalyticsInteractor, notificationsRepository);
  }
}
