/*
 * Creates GetLeaderApplicableAccountsUseCase instances for Dagger from a LeadersRepository
 * provider and a CoroutineDispatcher provider held in final fields. The providers are stored
 * untouched at construction and consulted only inside get(), so building the factory triggers no
 * dependency lookups.
 */
package com.brilaria.core.domain.leaders;

import com.brilaria.core.domain.leaders.repository.LeadersRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetLeaderApplicableAccountsUseCase_Factory implements Factory<GetLeaderApplicableAccountsUseCase> {
  private final Provider<LeadersRepository> leadersRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetLeaderApplicableAccountsUseCase_Factory(
      Provider<LeadersRepository> leadersRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.leadersRepositoryProvider = leadersRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetLeaderApplicableAccountsUseCase get() {
    // Resolves the repository, then the dispatcher, and passes both to newInstance; no instance is
    // cached, so each call constructs another use case.
    return newInstance(leadersRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetLeaderApplicableAccountsUseCase_Factory create(
      javax.inject.Provider<LeadersRepository> leadersRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // Converts javax.inject providers into dagger.internal.Provider via Providers.asDaggerProvider
    // before storing them.
    return new GetLeaderApplicableAccountsUseCase_Factory(Providers.asDaggerProvider(leadersRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static GetLeaderApplicableAccountsUseCase_Factory create(
      Provider<LeadersRepository> leadersRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetLeaderApplicableAccountsUseCase_Factory(leadersRepositoryProvider, dispatcherProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the use case without a factory
   * instance.
   */
  public static GetLeaderApplicableAccountsUseCase newInstance(
      LeadersRepository leadersRepository, CoroutineDispatcher dispatcher) {
    return new GetLeaderApplicableAccountsUseCase(leadersRepository, dispatcher);
  }
}
