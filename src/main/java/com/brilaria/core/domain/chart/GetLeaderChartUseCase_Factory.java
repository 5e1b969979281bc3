/*
 * Builds GetLeaderChartUseCase objects for Dagger from a leaders repository provider and a
 * dispatcher provider. get() resolves both and constructs a new use case each time. create builds
 * the factory from either provider type.
 */
package com.brilaria.core.domain.chart;

import com.brilaria.core.domain.leaders.repository.LeadersRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetLeaderChartUseCase_Factory implements Factory<GetLeaderChartUseCase> {
  private final Provider<LeadersRepository> leadersRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetLeaderChartUseCase_Factory(Provider<LeadersRepository> leadersRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.leadersRepositoryProvider = leadersRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Resolves the repository before the dispatcher and returns a new instance per call; a throwing
   * provider aborts the call.
   */
  @Override
  public GetLeaderChartUseCase get() {
    return newInstance(leadersRepositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Adapts javax.inject providers with Providers.asDaggerProvider; the other overload keeps Dagger
   * providers as given.
   */
  public static GetLeaderChartUseCase_Factory create(
      javax.inject.Provider<LeadersRepository> leadersRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetLeaderChartUseCase_Factory(Providers.asDaggerProvider(leadersRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static GetLeaderChartUseCase_Factory create(
      Provider<LeadersRepository> leadersRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetLeaderChartUseCase_Factory(leadersRepositoryProvider, dispatcherProvider);
  }

  /**
   * Direct constructor call for callers with ready dependencies.
   */
  public static GetLeaderChartUseCase newInstance(LeadersRepository leadersRepository,
      CoroutineDispatcher dispatcher) {
    return new GetLeaderChartUseCase(leadersRepository, dispatcher);
  }
}
