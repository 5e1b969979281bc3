/*
 * Builds GetTraderroomActionUrlUseCase objects from four providers: a ConfigService, a
 * SessionRepository, a CoroutineDispatcher and a Kotlin Function0 that returns a String. The
 * providers are fixed when either create overload builds the factory. Every get() call draws one
 * value from each provider and hands the four values to newInstance, so each call yields a newly
 * constructed use case.
 */
package com.brilaria.core.domain.account.usecase;

import com.brilaria.core.domain.config.service.ConfigService;
import com.brilaria.core.domain.session.repository.SessionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetTraderroomActionUrlUseCase_Factory implements Factory<GetTraderroomActionUrlUseCase> {
  private final Provider<ConfigService> configServiceProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Supplies a no-argument function rather than a String, so the use case gets something it can
   * call whenever it needs the locale text, instead of a value read once when it is built.
   */
  private final Provider<Function0<String>> localeProvider;

  public GetTraderroomActionUrlUseCase_Factory(Provider<ConfigService> configServiceProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<Function0<String>> localeProvider) {
    this.configServiceProvider = configServiceProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public GetTraderroomActionUrlUseCase get() {
    // The four providers are queried left to right, once each per call, in the same order as the
    // parameters of newInstance.
    return newInstance(configServiceProvider.get(), sessionRepositoryProvider.get(), dispatcherProvider.get(), localeProvider.get());
  }

  public static GetTraderroomActionUrlUseCase_Factory create(
      javax.inject.Provider<ConfigService> configServiceProvider,
      javax.inject.Provider<SessionRepository> sessionRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<Function0<String>> localeProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider so that the constructor
    // receives the dagger.internal type it stores.
    return new GetTraderroomActionUrlUseCase_Factory(Providers.asDaggerProvider(configServiceProvider), Providers.asDaggerProvider(sessionRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(localeProvider));
  }

  public static GetTraderroomActionUrlUseCase_Factory create(
      Provider<ConfigService> configServiceProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<Function0<String>> localeProvider) {
    // Stores the given dagger.internal providers unchanged.
    return new GetTraderroomActionUrlUseCase_Factory(configServiceProvider, sessionRepositoryProvider, dispatcherProvider, localeProvider);
  }

  public static GetTraderroomActionUrlUseCase newInstance(ConfigService configService,
      SessionRepository sessionRepository, CoroutineDispatcher dispatcher,
      Function0<String> locale) {
    // Constructs the use case from values that are already resolved; the Function0 is passed on
    // without being invoked.
    return new GetTraderroomActionUrlUseCase(configService, sessionRepository, dispatcher, locale);
  }
}
