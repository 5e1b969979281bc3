/*
 * Supplies FollowLeaderUseCase instances to Dagger by holding providers for a LeadersRepository
 * and a CoroutineDispatcher and handing their values to the use case constructor. Dependencies are
 * resolved only when get() runs, not when the factory is built.
 */
package com.brilaria.core.domain.leaders;

import com.brilaria.core.domain.leaders.repository.LeadersRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FollowLeaderUseCase_Factory implements Factory<FollowLeaderUseCase> {
  private final Provider<LeadersRepository> leadersRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public FollowLeaderUseCase_Factory(Provider<LeadersRepository> leadersRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.leadersRepositoryProvider = leadersRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FollowLeaderUseCase get() {
    // Both providers are queried again on every call and a fresh use case is constructed each
    // time, so repeated calls return distinct objects.
    return newInstance(leadersRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static FollowLeaderUseCase_Factory create(
      javax.inject.Provider<LeadersRepository> leadersRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // Adapts javax.inject providers with Providers.asDaggerProvider so the constructor receives
    // the dagger.internal.Provider type it stores.
    return new FollowLeaderUseCase_Factory(Providers.asDaggerProvider(leadersRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static FollowLeaderUseCase_Factory create(
      Provider<LeadersRepository> leadersRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FollowLeaderUseCase_Factory(leadersRepositoryProvider, dispatcherProvider);
  }

  public static FollowLeaderUseCase newInstance(LeadersRepository leadersRepository,
      CoroutineDispatcher dispatcher) {
    return new FollowLeaderUseCase(leadersRepository, dispatcher);
  }
}
