/*
 * Creates GetUserCountChartDataUseCase objects for Dagger from providers for a
 * StatisticsRepository and a CoroutineDispatcher, the same pair the about-us statistics use case
 * takes. The constructor saves the providers, and they are resolved only when get() runs. After
 * that, newInstance calls the use case constructor, so every get() gives a new object. The
 * javax.inject create overload wraps its providers before it builds the factory.
 */
package com.brilaria.core.domain.profile.about_us;

import com.brilaria.core.domain.statistics.repository.StatisticsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetUserCountChartDataUseCase_Factory implements Factory<GetUserCountChartDataUseCase> {
  private final Provider<StatisticsRepository> statisticsRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetUserCountChartDataUseCase_Factory(
      Provider<StatisticsRepository> statisticsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.statisticsRepositoryProvider = statisticsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetUserCountChartDataUseCase get() {
    // Each call resolves both providers again instead of caching their results in this factory.
    return newInstance(statisticsRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetUserCountChartDataUseCase_Factory create(
      javax.inject.Provider<StatisticsRepository> statisticsRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetUserCountChartDataUseCase_Factory(Providers.asDaggerProvider(statisticsRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static GetUserCountChartDataUseCase_Factory create(
      Provider<StatisticsRepository> statisticsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetUserCountChartDataUseCase_Factory(statisticsRepositoryProvider, dispatcherProvider);
  }

  /**
   * Builds the use case without the providers, for callers that already hold a repository and a
   * dispatcher.
   */
  public static GetUserCountChartDataUseCase newInstance(
      StatisticsRepository statisticsRepository, CoroutineDispatcher dispatcher) {
    return new GetUserCountChartDataUseCase(statisticsRepository, dispatcher);
  }
}
