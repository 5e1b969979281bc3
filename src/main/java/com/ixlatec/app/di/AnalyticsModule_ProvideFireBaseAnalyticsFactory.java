/*
 * Dagger factory for FireBaseAnalytics, the widest factory here, with five inputs: a context plus
 * session, instrument, statistics and theme objects. The constructor keeps the module and the five
 * providers. get() resolves all five and forwards them through the static provideFireBaseAnalytics
 * helper to the module method of the same name. A null result from the module fails with
 * NullPointerException rather than reaching the caller. The two create overloads build the same
 * object; one first wraps javax.inject providers as Dagger providers.
 */
package com.ixlatec.app.di;

import android.content.Context;

import com.brilaria.core.domain.instruments.repository.InstrumentsRepository;
import com.brilaria.core.domain.session.repository.SessionRepository;
import com.brilaria.core.domain.statistics.repository.StatisticsRepository;
import com.brilaria.core.domain.theme.ThemeManager;
import com.brilaria.data.analytics.repository.FireBaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AnalyticsModule_ProvideFireBaseAnalyticsFactory implements Factory<FireBaseAnalytics> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<InstrumentsRepository> instrumentsRepositoryProvider;

  /**
   * Supplies the StatisticsRepository passed to the module as the statistics argument.
   */
  private final Provider<StatisticsRepository> statisticsProvider;

  /**
   * Supplies the ThemeManager passed as the last module argument.
   */
  private final Provider<ThemeManager> themeManagerProvider;

  public AnalyticsModule_ProvideFireBaseAnalyticsFactory(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<SessionRepository> sessionRepositoryProvider,
      Provider<InstrumentsRepository> instrumentsRepositoryProvider,
      Provider<StatisticsRepository> statisticsProvider,
      Provider<ThemeManager> themeManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.instrumentsRepositoryProvider = instrumentsRepositoryProvider;
    this.statisticsProvider = statisticsProvider;
    this.themeManagerProvider = themeManagerProvider;
  }

  @Override
  public FireBaseAnalytics get() {
    // All five providers are read left to right on each call, so any provider that builds fresh
    // objects produces new ones per get().
    return provideFireBaseAnalytics(module, contextProvider.get(), sessionRepositoryProvider.get(), instrumentsRepositoryProvider.get(), statisticsProvider.get(), themeManagerProvider.get());
  }

  public static AnalyticsModule_ProvideFireBaseAnalyticsFactory create(AnalyticsModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SessionRepository> sessionRepositoryProvider,
      javax.inject.Provider<InstrumentsRepository> instrumentsRepositoryProvider,
      javax.inject.Provider<StatisticsRepository> statisticsProvider,
      javax.inject.Provider<ThemeManager> themeManagerProvider) {
    // Each of the five javax.inject providers is wrapped, keeping parameter order identical to the
    // direct constructor.
    return new AnalyticsModule_ProvideFireBaseAnalyticsFactory(module, Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(sessionRepositoryProvider), Providers.asDaggerProvider(instrumentsRepositoryProvider), Providers.asDaggerProvider(statisticsProvider), Providers.asDaggerProvider(themeManagerProvider));
  }

  public static AnalyticsModule_ProvideFireBaseAnalyticsFactory create(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<SessionRepository> sessionRepositoryProvider,
      Provider<InstrumentsRepository> instrumentsRepositoryProvider,
      Provider<StatisticsRepository> statisticsProvider,
      Provider<ThemeManager> themeManagerProvider) {
    // Providers already of Dagger's type are stored as given.
    return new AnalyticsModule_ProvideFireBaseAnalyticsFactory(module, contextProvider, sessionRepositoryProvider, instrumentsRepositoryProvider, statisticsProvider, themeManagerProvider);
  }

  public static FireBaseAnalytics provideFireBaseAnalytics(AnalyticsModule instance,
      Context context, SessionRepository sessionRepository,
      InstrumentsRepository instrumentsRepository, StatisticsRepository statistics,
      ThemeManager themeManager) {
    // Parameter order here must match the module method: context, session, instruments,
    // statistics, theme. The result is checked for null before return.
    return Preconditions.checkNotNullFromProvides(instance.provideFireBaseAnalytics(context, sessionRepository, instrumentsRepository, statistics, themeManager));
  }
}
