/*
 * Builds GetLeadersTotalCountUseCase instances for Dagger from a LeadersRepository provider and a
 * CoroutineDispatcher provider. Either create overload yields a factory whose get() resolves both
 * providers and forwards the values to newInstance, the one place here that invokes the use case
 * constructor.
 */
package com.brilaria.core.domain.leaders;

import com.brilaria.core.domain.leaders.repository.LeadersRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetLeadersTotalCountUseCase_Factory implements Factory<GetLeadersTotalCountUseCase> {
  private final Provider<LeadersRepository> leadersRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetLeadersTotalCountUseCase_Factory(Provider<LeadersRepository> leadersRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.leadersRepositoryProvider = leadersRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetLeadersTotalCountUseCase get() {
    // The repository provider is queried first, then the dispatcher; nothing is memoized, so each
    // call produces a separate use case.
    return newInstance(leadersRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetLeadersTotalCountUseCase_Factory create(
      javax.inject.Provider<LeadersRepository> leadersRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // Accepts javax.inject providers and wraps them with Providers.asDaggerProvider to match the
    // stored field type.
    return new GetLeadersTotalCountUseCase_Factory(Providers.asDaggerProvider(leadersRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static GetLeadersTotalCountUseCase_Factory create(
      Provider<LeadersRepository> leadersRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetLeadersTotalCountUseCase_Factory(leadersRepositoryProvider, dispatcherProvider);
  }

  public static GetLeadersTotalCountUseCase newInstance(LeadersRepository leadersRepository,
      CoroutineDispatcher dispatcher) {
    return new GetLeadersTotalCountUseCase(leadersRepository, dispatcher);
  }
}
