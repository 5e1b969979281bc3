/*
 * Creates SetPrivateLeaderFilterUseCase objects from two stored providers, one for a leaders
 * repository and one for a coroutine dispatcher. Construction is lazy: the providers are kept when
 * the factory is made, and get() fetches one value from each. It then hands both values to
 * newInstance, which calls the use case constructor.
 */
package com.brilaria.core.domain.leaders;

import com.brilaria.core.domain.leaders.repository.LeadersRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Factory for building SetPrivateLeaderFilterUseCase
 * with injected dependencies for DI system
 */
public final class SetPrivateLeaderFilterUseCase_Factory implements Factory<SetPrivateLeaderFilterUseCase> {
  private final Provider<LeadersRepository> leadersRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public SetPrivateLeaderFilterUseCase_Factory(
      Provider<LeadersRepository> leadersRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.leadersRepositoryProvider = leadersRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SetPrivateLeaderFilterUseCase get() {
    // The repository is requested before the dispatcher. A new use case is returned on every call.
    return newInstance(leadersRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static SetPrivateLeaderFilterUseCase_Factory create(
      javax.inject.Provider<LeadersRepository> leadersRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // Converts javax.inject providers with Providers.asDaggerProvider. The sibling overload below
    // passes dagger providers through unchanged.
    return new SetPrivateLeaderFilterUseCase_Factory(Providers.asDaggerProvider(leadersRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static SetPrivateLeaderFilterUseCase_Factory create(
      Provider<LeadersRepository> leadersRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SetPrivateLeaderFilterUseCase_Factory(leadersRepositoryProvider, dispatcherProvider);
  }

  /**
   * Takes concrete dependencies rather than providers, so it can build the use case outside this
   * factory as well. get() uses it for that reason.
   */
  public static SetPrivateLeaderFilterUseCase newInstance(LeadersRepository leadersRepository,
      CoroutineDispatcher dispatcher) {
    return new SetPrivateLeaderFilterUseCase(leadersRepository, dispatcher);
  }
}
