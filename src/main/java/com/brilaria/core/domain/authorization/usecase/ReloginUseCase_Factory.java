/*
 * Builds ReloginUseCase objects from seven providers: a coroutine dispatcher, a SessionService, an
 * AuthRepository, an AppsFlyerEventLogger, an AuthorizationAnalyticsInteractor, a
 * NotificationsRepository and a Function0<String> named as a locale. It takes the same six
 * dependencies as the login factory in this package, plus the locale function. The constructor
 * stores the providers and get() resolves them on each call. newInstance then hands the values to
 * the ReloginUseCase constructor in that fixed order.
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

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ReloginUseCase_Factory implements Factory<ReloginUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<SessionService> sessionServiceProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AppsFlyerEventLogger> appsFlyerEventLoggerProvider;

  private final Provider<AuthorizationAnalyticsInteractor> authorizationAnalyticsInteractorProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  /**
   * Provides a function, not a string, and the factory passes that function object on unchanged
   * without ever calling it.
   */
  private final Provider<Function0<String>> localeProvider;

  /**
   * Stores all seven providers without calling or checking them, so a null provider shows up only
   * as a NullPointerException inside get().
   */
  public ReloginUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AppsFlyerEventLogger> appsFlyerEventLoggerProvider,
      Provider<AuthorizationAnalyticsInteractor> authorizationAnalyticsInteractorProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<Function0<String>> localeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.appsFlyerEventLoggerProvider = appsFlyerEventLoggerProvider;
    this.authorizationAnalyticsInteractorProvider = authorizationAnalyticsInteractorProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.localeProvider = localeProvider;
  }

  /**
   * Each call resolves the seven providers in argument order and returns a new ReloginUseCase.
   * Nothing is cached here, so reuse depends on what the providers return.
   */
  @Override
  public ReloginUseCase get() {
    return newInstance(dispatcherProvider.get(), sessionServiceProvider.get(), authRepositoryProvider.get(), appsFlyerEventLoggerProvider.get(), authorizationAnalyticsInteractorProvider.get(), notificationsRepositoryProvider.get(), localeProvider.get());
  }

  /**
   * Adapts each javax.inject provider with Providers.asDaggerProvider, keeping the parameter
   * order, then delegates to the constructor just as the overload below does.
   */
  public static ReloginUseCase_Factory create(
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<SessionService> sessionServiceProvider,
      javax.inject.Provider<AuthRepository> authRepositoryProvider,
      javax.inject.Provider<AppsFlyerEventLogger> appsFlyerEventLoggerProvider,
      javax.inject.Provider<AuthorizationAnalyticsInteractor> authorizationAnalyticsInteractorProvider,
      javax.inject.Provider<NotificationsRepository> notificationsRepositoryProvider,
      javax.inject.Provider<Function0<String>> localeProvider) {
    return new ReloginUseCase_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(sessionServiceProvider), Providers.asDaggerProvider(authRepositoryProvider), Providers.asDaggerProvider(appsFlyerEventLoggerProvider), Providers.asDaggerProvider(authorizationAnalyticsInteractorProvider), Providers.asDaggerProvider(notificationsRepositoryProvider), Providers.asDaggerProvider(localeProvider));
  }

  /**
   * Accepts dagger.internal providers as they are.
   */
  public static ReloginUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AppsFlyerEventLogger> appsFlyerEventLoggerProvider,
      Provider<AuthorizationAnalyticsInteractor> authorizationAnalyticsInteractorProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<Function0<String>> localeProvider) {
    return new ReloginUseCase_Factory(dispatcherProvider, sessionServiceProvider, authRepositoryProvider, appsFlyerEventLoggerProvider, authorizationAnalyticsInteractorProvider, notificationsRepositoryProvider, localeProvider);
  }

  /**
   * The seven parameter types are all distinct, so if this order and the ReloginUseCase
   * constructor drift apart, the code stops compiling instead of passing a value into the wrong
   * slot.
   */
  public static ReloginUseCase newInstance(CoroutineDispatcher dispatcher,
      SessionService sessionService, AuthRepository authRepository,
      AppsFlyerEventLogger appsFlyerEventLogger,
      AuthorizationAnalyticsInteractor authorizationAnalyticsInteractor,
      NotificationsRepository notificationsRepository, Function0<String> locale) {
    return new ReloginUseCase(dispatcher, sessionService, authRepository, appsFlyerEventLogger, authorizationAnalyticsInteractor, notificationsRepository, locale);
  }
}
