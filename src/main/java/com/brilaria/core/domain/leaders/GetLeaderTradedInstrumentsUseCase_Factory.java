/*
 * Hands out GetLeaderTradedInstrumentsUseCase objects to Dagger, fed by providers for a
 * LeadersRepository and a CoroutineDispatcher. The two create overloads differ only in the
 * provider type they accept and both end in the same constructor, while get() is where the
 * dependencies are resolved and combined.
 */
package com.brilaria.core.domain.leaders;

import com.brilaria.core.domain.leaders.repository.LeadersRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetLeaderTradedInstrumentsUseCase_Factory implements Factory<GetLeaderTradedInstrumentsUseCase> {
  private final Provider<LeadersRepository> leadersRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetLeaderTradedInstrumentsUseCase_Factory(
      Provider<LeadersRepository> leadersRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.leadersRepositoryProvider = leadersRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetLeaderTradedInstrumentsUseCase get() {
    // A new use case is built per call from freshly resolved provider values; nothing is cached in
    // this factory.
    return newInstance(leadersRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetLeaderTradedInstrumentsUseCase_Factory create(
      javax.inject.Provider<LeadersRepository> leadersRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // The javax.inject overload wraps each provider with Providers.asDaggerProvider to fit the
    // stored field type.
    return new GetLeaderTradedInstrumentsUseCase_Factory(Providers.asDaggerProvider(leadersRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static GetLeaderTradedInstrumentsUseCase_Factory create(
      Provider<LeadersRepository> leadersRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetLeaderTradedInstrumentsUseCase_Factory(leadersRepositoryProvider, dispatcherProvider);
  }

  public static GetLeaderTradedInstrumentsUseCase newInstance(LeadersRepository leadersRepository,
      CoroutineDispatcher dispatcher) {
    return new GetLeaderTradedInstrumentsUseCase(leadersRepository, dispatcher);
  }
}
