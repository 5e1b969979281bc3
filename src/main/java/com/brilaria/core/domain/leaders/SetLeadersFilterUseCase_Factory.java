/*
 * Builds SetLeadersFilterUseCase objects from three providers: one for the leaders repository, one
 * for a coroutine dispatcher and one for a filters analytics interactor. The constructor or either
 * create overload only stores the providers. Each later get() call asks every provider for a value
 * and passes the three values to newInstance, which runs the use case constructor. No dependency
 * is looked up while the factory is being built.
 */
package com.brilaria.core.domain.leaders;

import com.brilaria.analytics.analytics.interactors.filters.FiltersAnalyticsInteractor;
import com.brilaria.core.domain.leaders.repository.LeadersRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Factory for building SetLeadersFilterUseCase
 * with injected dependencies for DI system
 */
public final class SetLeadersFilterUseCase_Factory implements Factory<SetLeadersFilterUseCase> {
  /**
   * Held as a provider rather than a repository so that the lookup waits until get() runs. It is
   * assigned once in the constructor and never replaced.
   */
  private final Provider<LeadersRepository> leadersRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<FiltersAnalyticsInteractor> filtersAnalyticsProvider;

  public SetLeadersFilterUseCase_Factory(Provider<LeadersRepository> leadersRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<FiltersAnalyticsInteractor> filtersAnalyticsProvider) {
    this.leadersRepositoryProvider = leadersRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.filtersAnalyticsProvider = filtersAnalyticsProvider;
  }

  @Override
  public SetLeadersFilterUseCase get() {
    // Java evaluates arguments left to right, so the repository is fetched first, then the
    // dispatcher, then the analytics interactor. Each call builds a new use case object.
    return newInstance(leadersRepositoryProvider.get(), dispatcherProvider.get(), filtersAnalyticsProvider.get());
  }

  public static SetLeadersFilterUseCase_Factory create(
      javax.inject.Provider<LeadersRepository> leadersRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<FiltersAnalyticsInteractor> filtersAnalyticsProvider) {
    // Accepts javax.inject providers and wraps each one with Providers.asDaggerProvider, so the
    // fields always hold one provider type whichever overload the caller picks.
    return new SetLeadersFilterUseCase_Factory(Providers.asDaggerProvider(leadersRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(filtersAnalyticsProvider));
  }

  public static SetLeadersFilterUseCase_Factory create(Provider<LeadersRepository> leadersRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<FiltersAnalyticsInteractor> filtersAnalyticsProvider) {
    return new SetLeadersFilterUseCase_Factory(leadersRepositoryProvider, dispatcherProvider, filtersAnalyticsProvider);
  }

  public static SetLeadersFilterUseCase newInstance(LeadersRepository leadersRepository,
      CoroutineDispatcher dispatcher, FiltersAnalyticsInteractor filtersAnalytics) {
    return new SetLeadersFilterUseCase(leadersRepository, dispatcher, filtersAnalytics);
  }
}
