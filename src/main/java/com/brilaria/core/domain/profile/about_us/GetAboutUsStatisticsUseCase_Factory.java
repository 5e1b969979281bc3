/*
 * Produces GetAboutUsStatisticsUseCase instances for Dagger from a StatisticsRepository provider
 * and a CoroutineDispatcher provider. The fields keep the providers unresolved until get(), which
 * reads one value from each and routes them through newInstance to the use case constructor, so
 * repeated get() calls return distinct objects. The create methods build the same factory either
 * from javax.inject providers, adapted first, or from Dagger providers passed straight through.
 */
package com.brilaria.core.domain.profile.about_us;

import com.brilaria.core.domain.statistics.repository.StatisticsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetAboutUsStatisticsUseCase_Factory implements Factory<GetAboutUsStatisticsUseCase> {
  private final Provider<StatisticsRepository> statisticsRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetAboutUsStatisticsUseCase_Factory(
      Provider<StatisticsRepository> statisticsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.statisticsRepositoryProvider = statisticsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetAboutUsStatisticsUseCase get() {
    // The statistics repository comes first and the dispatcher second, the order in which the
    // constructor takes them.
    return newInstance(statisticsRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetAboutUsStatisticsUseCase_Factory create(
      javax.inject.Provider<StatisticsRepository> statisticsRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetAboutUsStatisticsUseCase_Factory(Providers.asDaggerProvider(statisticsRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static GetAboutUsStatisticsUseCase_Factory create(
      Provider<StatisticsRepository> statisticsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // No adaptation is needed here because the arguments are already Dagger providers.
    return new GetAboutUsStatisticsUseCase_Factory(statisticsRepositoryProvider, dispatcherProvider);
  }

  public static GetAboutUsStatisticsUseCase newInstance(
      StatisticsRepository statisticsRepository, CoroutineDispatcher dispatcher) {
    return new GetAboutUsStatisticsUseCase(statisticsRepository, dispatcher);
  }
}
