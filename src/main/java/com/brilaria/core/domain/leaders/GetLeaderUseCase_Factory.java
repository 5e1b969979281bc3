/*
 * Provides GetLeaderUseCase objects to Dagger by resolving a LeadersRepository and a
 * CoroutineDispatcher from stored providers and passing them, in that order, to the use case
 * constructor.
 */
package com.brilaria.core.domain.leaders;

import com.brilaria.core.domain.leaders.repository.LeadersRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetLeaderUseCase_Factory implements Factory<GetLeaderUseCase> {
  private final Provider<LeadersRepository> leadersRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetLeaderUseCase_Factory(Provider<LeadersRepository> leadersRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.leadersRepositoryProvider = leadersRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetLeaderUseCase get() {
    // Resolution happens on each call, so if a provider returns a different object later, that
    // object goes into the next use case built here.
    return newInstance(leadersRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetLeaderUseCase_Factory create(
      javax.inject.Provider<LeadersRepository> leadersRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // Wraps javax.inject providers with Providers.asDaggerProvider so this overload can reuse the
    // constructor.
    return new GetLeaderUseCase_Factory(Providers.asDaggerProvider(leadersRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static GetLeaderUseCase_Factory create(
      Provider<LeadersRepository> leadersRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetLeaderUseCase_Factory(leadersRepositoryProvider, dispatcherProvider);
  }

  /**
   * Shared construction point used by get() and available to callers that already hold resolved
   * values.
   */
  public static GetLeaderUseCase newInstance(LeadersRepository leadersRepository,
      CoroutineDispatcher dispatcher) {
    return new GetLeaderUseCase(leadersRepository, dispatcher);
  }
}
