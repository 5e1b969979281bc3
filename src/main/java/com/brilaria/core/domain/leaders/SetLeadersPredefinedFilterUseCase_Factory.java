/*
 * Produces SetLeadersPredefinedFilterUseCase instances from stored providers of a leaders
 * repository, a coroutine dispatcher and a filters analytics interactor. The constructor and both
 * create overloads only record the providers. Resolution is deferred to get(), which pulls one
 * value from each provider and routes them through the static newInstance. Callers that already
 * hold the three concrete objects can call newInstance directly and skip the providers.
 */
package com.brilaria.core.domain.leaders;

import com.brilaria.analytics.analytics.interactors.filters.FiltersAnalyticsInteractor;
import com.brilaria.core.domain.leaders.repository.LeadersRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Factory for building SetLeadersPredefinedFilterUseCase
 * with injected dependencies for DI system
 */
public final class SetLeadersPredefinedFilterUseCase_Factory implements Factory<SetLeadersPredefinedFilterUseCase> {
  /**
   * Stays final after construction, so every get() call on this factory asks the same provider for
   * its repository.
   */
  private final Provider<LeadersRepository> leadersRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<FiltersAnalyticsInteractor> filtersAnalyticsProvider;

  /**
   * The constructor does no null checks. A null provider is accepted here and only fails, with a
   * NullPointerException, when get() dereferences it.
   */
  public SetLeadersPredefinedFilterUseCase_Factory(
      Provider<LeadersRepository> leadersRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<FiltersAnalyticsInteractor> filtersAnalyticsProvider) {
    this.leadersRepositoryProvider = leadersRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.filtersAnalyticsProvider = filtersAnalyticsProvider;
  }

  @Override
  public SetLeadersPredefinedFilterUseCase get() {
    // Values are requested in parameter order: repository, dispatcher, analytics. That order must
    // match the newInstance signature, because all three are distinct types passed positionally.
    return newInstance(leadersRepositoryProvider.get(), dispatcherProvider.get(), filtersAnalyticsProvider.get());
  }

  public static SetLeadersPredefinedFilterUseCase_Factory create(
      javax.inject.Provider<LeadersRepository> leadersRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<FiltersAnalyticsInteractor> filtersAnalyticsProvider) {
    // This overload is for callers holding javax.inject providers. Each provider is adapted with
    // Providers.asDaggerProvider before reaching the constructor.
    return new SetLeadersPredefinedFilterUseCase_Factory(Providers.asDaggerProvider(leadersRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(filtersAnalyticsProvider));
  }

  public static SetLeadersPredefinedFilterUseCase_Factory create(
      Provider<LeadersRepository> leadersRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<FiltersAnalyticsInteractor> filtersAnalyticsProvider) {
    return new SetLeadersPredefinedFilterUseCase_Factory(leadersRepositoryProvider, dispatcherProvider, filtersAnalyticsProvider);
  }

  /**
   * Construction goes only through this method, so a change to the use case constructor needs an
   * edit here alone.
   */
  public static SetLeadersPredefinedFilterUseCase newInstance(LeadersRepository leadersRepository,
      CoroutineDispatcher dispatcher, FiltersAnalyticsInteractor filtersAnalytics) {
    return new SetLeadersPredefinedFilterUseCase(leadersRepository, dispatcher, filtersAnalytics);
  }
}
