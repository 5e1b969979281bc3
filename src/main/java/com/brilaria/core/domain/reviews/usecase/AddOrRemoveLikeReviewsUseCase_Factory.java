/*
 * Builds AddOrRemoveLikeReviewsUseCase objects under Dagger's Factory contract from a
 * LeadersRepository provider and a CoroutineDispatcher provider. A create overload wraps
 * javax.inject providers as Dagger providers, and the constructor stores them. Each get() call
 * then pulls one value from each provider and passes them to newInstance, which calls the use case
 * constructor. The factory keeps no instance, so every get() returns a new use case.
 */
package com.brilaria.core.domain.reviews.usecase;

import com.brilaria.core.domain.leaders.repository.LeadersRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AddOrRemoveLikeReviewsUseCase_Factory implements Factory<AddOrRemoveLikeReviewsUseCase> {
  private final Provider<LeadersRepository> leadersRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Neither provider is checked for null here; a null one fails with a NullPointerException only
   * when get() later calls it.
   */
  public AddOrRemoveLikeReviewsUseCase_Factory(Provider<LeadersRepository> leadersRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.leadersRepositoryProvider = leadersRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AddOrRemoveLikeReviewsUseCase get() {
    return newInstance(leadersRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static AddOrRemoveLikeReviewsUseCase_Factory create(
      javax.inject.Provider<LeadersRepository> leadersRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AddOrRemoveLikeReviewsUseCase_Factory(Providers.asDaggerProvider(leadersRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static AddOrRemoveLikeReviewsUseCase_Factory create(
      Provider<LeadersRepository> leadersRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AddOrRemoveLikeReviewsUseCase_Factory(leadersRepositoryProvider, dispatcherProvider);
  }

  public static AddOrRemoveLikeReviewsUseCase newInstance(LeadersRepository leadersRepository,
      CoroutineDispatcher dispatcher) {
    return new AddOrRemoveLikeReviewsUseCase(leadersRepository, dispatcher);
  }
}
