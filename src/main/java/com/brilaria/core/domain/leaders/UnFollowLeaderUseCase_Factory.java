/*
 * Builds UnFollowLeaderUseCase objects. The factory stores a leaders repository provider and a
 * coroutine dispatcher provider, and defers both lookups to each get() call. get() then forwards
 * the two resolved values to newInstance, which invokes the use case constructor.
 */
package com.brilaria.core.domain.leaders;

import com.brilaria.core.domain.leaders.repository.LeadersRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Factory for building UnFollowLeaderUseCase
 * with injected dependencies for DI system
 */
public final class UnFollowLeaderUseCase_Factory implements Factory<UnFollowLeaderUseCase> {
  private final Provider<LeadersRepository> leadersRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public UnFollowLeaderUseCase_Factory(Provider<LeadersRepository> leadersRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.leadersRepositoryProvider = leadersRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UnFollowLeaderUseCase get() {
    // Each invocation resolves both providers again and constructs a fresh use case. Nothing is
    // cached in this factory.
    return newInstance(leadersRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static UnFollowLeaderUseCase_Factory create(
      javax.inject.Provider<LeadersRepository> leadersRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // Wraps both javax.inject providers via Providers.asDaggerProvider so the stored fields share
    // the dagger provider type.
    return new UnFollowLeaderUseCase_Factory(Providers.asDaggerProvider(leadersRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static UnFollowLeaderUseCase_Factory create(
      Provider<LeadersRepository> leadersRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UnFollowLeaderUseCase_Factory(leadersRepositoryProvider, dispatcherProvider);
  }

  public static UnFollowLeaderUseCase newInstance(LeadersRepository leadersRepository,
      CoroutineDispatcher dispatcher) {
    // The argument order, repository then dispatcher, has to follow the use case constructor's
    // parameter order.
    return new UnFollowLeaderUseCase(leadersRepository, dispatcher);
  }
}
