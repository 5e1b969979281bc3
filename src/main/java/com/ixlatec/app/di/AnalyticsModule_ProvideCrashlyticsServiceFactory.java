/*
 * Dagger factory for CrashlyticsService, built by AnalyticsModule.provideCrashlyticsService from a
 * SessionRepository and a FirebaseCrashlytics instance. It stores the module and two providers. On
 * each get() it resolves both providers and forwards them through a static helper that throws on a
 * null result. The javax.inject create overload wraps both providers first.
 */
package com.ixlatec.app.di;

import com.ixlatec.app.CrashlyticsService;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.core.domain.session.repository.SessionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AnalyticsModule_ProvideCrashlyticsServiceFactory implements Factory<CrashlyticsService> {
  private final AnalyticsModule module;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * Yields the FirebaseCrashlytics instance of the type
   * AnalyticsModule_ProvideFirebaseCrashlyticsFactory also produces.
   */
  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  public AnalyticsModule_ProvideCrashlyticsServiceFactory(AnalyticsModule module,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    this.module = module;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
  }

  @Override
  public CrashlyticsService get() {
    // The session repository is resolved before the crashlytics instance, on every call, with
    // nothing cached.
    return provideCrashlyticsService(module, sessionRepositoryProvider.get(), firebaseCrashlyticsProvider.get());
  }

  public static AnalyticsModule_ProvideCrashlyticsServiceFactory create(AnalyticsModule module,
      javax.inject.Provider<SessionRepository> sessionRepositoryProvider,
      javax.inject.Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    // Both javax.inject providers are converted with Providers.asDaggerProvider in constructor
    // order.
    return new AnalyticsModule_ProvideCrashlyticsServiceFactory(module, Providers.asDaggerProvider(sessionRepositoryProvider), Providers.asDaggerProvider(firebaseCrashlyticsProvider));
  }

  public static AnalyticsModule_ProvideCrashlyticsServiceFactory create(AnalyticsModule module,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    return new AnalyticsModule_ProvideCrashlyticsServiceFactory(module, sessionRepositoryProvider, firebaseCrashlyticsProvider);
  }

  public static CrashlyticsService provideCrashlyticsService(AnalyticsModule instance,
      SessionRepository sessionRepository, FirebaseCrashlytics firebaseCrashlytics) {
    // checkNotNullFromProvides throws NullPointerException if provideCrashlyticsService returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideCrashlyticsService(sessionRepository, firebaseCrashlytics));
  }
}
