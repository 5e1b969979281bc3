/*
 * Creates SubmitReviewUseCase objects for Dagger from a LeadersRepository provider and a
 * CoroutineDispatcher provider. The create overloads and constructor only store the providers, and
 * no lookup happens until get() runs. Each get() then fetches both dependencies and builds a fresh
 * use case through newInstance, holding no cache between calls.
 */
package com.brilaria.core.domain.reviews.usecase;

import com.brilaria.core.domain.leaders.repository.LeadersRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SubmitReviewUseCase_Factory implements Factory<SubmitReviewUseCase> {
  private final Provider<LeadersRepository> leadersRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public SubmitReviewUseCase_Factory(Provider<LeadersRepository> leadersRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.leadersRepositoryProvider = leadersRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SubmitReviewUseCase get() {
    return newInstance(leadersRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static SubmitReviewUseCase_Factory create(
      javax.inject.Provider<LeadersRepository> leadersRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SubmitReviewUseCase_Factory(Providers.asDaggerProvider(leadersRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static SubmitReviewUseCase_Factory create(
      Provider<LeadersRepository> leadersRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SubmitReviewUseCase_Factory(leadersRepositoryProvider, dispatcherProvider);
  }

  /**
   * This static path skips the providers and builds the use case from values the caller already
   * holds. get() also goes through it, so both paths share a single constructor call.
   */
  public static SubmitReviewUseCase newInstance(LeadersRepository leadersRepository,
      CoroutineDispatcher dispatcher) {
    return new SubmitReviewUseCase(leadersRepository, dispatcher);
  }
}
