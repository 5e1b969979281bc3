/*
 * Supplies a StatisticsRepository by handing a network client, remote config, statistics storage
 * and Context to AnalyticsModule.provideStatistics. The four providers are stored at construction
 * but only queried inside get(), so those dependencies are resolved when a repository is requested
 * rather than when the factory is built. Nothing is cached here: each get() runs the module method
 * again, and a null result is rejected.
 */
package com.ixlatec.app.di;

import android.content.Context;

import com.brilaria.core.domain.statistics.repository.StatisticsRepository;
import com.brilaria.core.network.ForexNetworkClient;
import com.brilaria.data.storage.statistics.StatisticsStorage;
import com.brilaria.remote_config.FireBaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AnalyticsModule_ProvideStatisticsFactory implements Factory<StatisticsRepository> {
  private final AnalyticsModule module;

  private final Provider<ForexNetworkClient> forexNetworkClientProvider;

  private final Provider<FireBaseRemoteConfig> fireBaseRemoteConfigProvider;

  private final Provider<StatisticsStorage> statisticsStorageProvider;

  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvideStatisticsFactory(AnalyticsModule module,
      Provider<ForexNetworkClient> forexNetworkClientProvider,
      Provider<FireBaseRemoteConfig> fireBaseRemoteConfigProvider,
      Provider<StatisticsStorage> statisticsStorageProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.forexNetworkClientProvider = forexNetworkClientProvider;
    this.fireBaseRemoteConfigProvider = fireBaseRemoteConfigProvider;
    this.statisticsStorageProvider = statisticsStorageProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public StatisticsRepository get() {
    // Arguments are evaluated left to right, so the providers are queried as network client,
    // remote config, storage, then context; if one throws, the later ones and the module method
    // are never reached.
    return provideStatistics(module, forexNetworkClientProvider.get(), fireBaseRemoteConfigProvider.get(), statisticsStorageProvider.get(), contextProvider.get());
  }

  /**
   * Takes javax.inject providers and adapts each with Providers.asDaggerProvider, so the
   * constructor only ever stores Dagger's own Provider type.
   */
  public static AnalyticsModule_ProvideStatisticsFactory create(AnalyticsModule module,
      javax.inject.Provider<ForexNetworkClient> forexNetworkClientProvider,
      javax.inject.Provider<FireBaseRemoteConfig> fireBaseRemoteConfigProvider,
      javax.inject.Provider<StatisticsStorage> statisticsStorageProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvideStatisticsFactory(module, Providers.asDaggerProvider(forexNetworkClientProvider), Providers.asDaggerProvider(fireBaseRemoteConfigProvider), Providers.asDaggerProvider(statisticsStorageProvider), Providers.asDaggerProvider(contextProvider));
  }

  /**
   * Dagger providers are stored exactly as passed, with no wrapping.
   */
  public static AnalyticsModule_ProvideStatisticsFactory create(AnalyticsModule module,
      Provider<ForexNetworkClient> forexNetworkClientProvider,
      Provider<FireBaseRemoteConfig> fireBaseRemoteConfigProvider,
      Provider<StatisticsStorage> statisticsStorageProvider, Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvideStatisticsFactory(module, forexNetworkClientProvider, fireBaseRemoteConfigProvider, statisticsStorageProvider, contextProvider);
  }

  /**
   * Builds the repository from ready instances without a factory object; checkNotNullFromProvides
   * throws a NullPointerException if the module method returns null, so null never reaches an
   * injection point.
   */
  public static StatisticsRepository provideStatistics(AnalyticsModule instance,
      ForexNetworkClient forexNetworkClient, FireBaseRemoteConfig fireBaseRemoteConfig,
      StatisticsStorage statisticsStorage, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideStatistics(forexNetworkClient, fireBaseRemoteConfig, statisticsStorage, context));
  }
}
