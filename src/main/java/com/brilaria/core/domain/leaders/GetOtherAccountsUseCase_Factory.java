/*
 * Produces GetOtherAccountsUseCase instances for Dagger. The factory keeps a LeadersRepository
 * provider and a CoroutineDispatcher provider, and only get() turns them into values and passes
 * them to the use case constructor.
 */
package com.brilaria.core.domain.leaders;

import com.brilaria.core.domain.leaders.repository.LeadersRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetOtherAccountsUseCase_Factory implements Factory<GetOtherAccountsUseCase> {
  private final Provider<LeadersRepository> leadersRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetOtherAccountsUseCase_Factory(Provider<LeadersRepository> leadersRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.leadersRepositoryProvider = leadersRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetOtherAccountsUseCase get() {
    // Both dependencies are resolved anew per call, the repository before the dispatcher, and a
    // distinct use case is returned each time.
    return newInstance(leadersRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetOtherAccountsUseCase_Factory create(
      javax.inject.Provider<LeadersRepository> leadersRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // Wraps javax.inject providers via Providers.asDaggerProvider so both create overloads reach
    // the same constructor.
    return new GetOtherAccountsUseCase_Factory(Providers.asDaggerProvider(leadersRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static GetOtherAccountsUseCase_Factory create(
      Provider<LeadersRepository> leadersRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetOtherAccountsUseCase_Factory(leadersRepositoryProvider, dispatcherProvider);
  }

  /**
   * Builds the use case straight from resolved values; get() relies on it.
   */
  public static GetOtherAccountsUseCase newInstance(LeadersRepository leadersRepository,
      CoroutineDispatcher dispatcher) {
    return new GetOtherAccountsUseCase(leadersRepository, dispatcher);
  }
}
