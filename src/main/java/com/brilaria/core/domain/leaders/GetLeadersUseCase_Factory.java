/*
 * Creates GetLeadersUseCase objects for Dagger from stored providers of a LeadersRepository and a
 * CoroutineDispatcher, deferring both lookups until get() is called.
 */
package com.brilaria.core.domain.leaders;

import com.brilaria.core.domain.leaders.repository.LeadersRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetLeadersUseCase_Factory implements Factory<GetLeadersUseCase> {
  private final Provider<LeadersRepository> leadersRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetLeadersUseCase_Factory(Provider<LeadersRepository> leadersRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.leadersRepositoryProvider = leadersRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetLeadersUseCase get() {
    // Constructs a fresh use case on every call from the current provider values, repository first
    // and dispatcher second.
    return newInstance(leadersRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetLeadersUseCase_Factory create(
      javax.inject.Provider<LeadersRepository> leadersRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // Overload for javax.inject providers; Providers.asDaggerProvider converts each one before the
    // constructor stores it.
    return new GetLeadersUseCase_Factory(Providers.asDaggerProvider(leadersRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static GetLeadersUseCase_Factory create(
      Provider<LeadersRepository> leadersRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetLeadersUseCase_Factory(leadersRepositoryProvider, dispatcherProvider);
  }

  /**
   * Static entry for building the use case from values already in hand, with no provider lookup.
   */
  public static GetLeadersUseCase newInstance(LeadersRepository leadersRepository,
      CoroutineDispatcher dispatcher) {
    return new GetLeadersUseCase(leadersRepository, dispatcher);
  }
}
