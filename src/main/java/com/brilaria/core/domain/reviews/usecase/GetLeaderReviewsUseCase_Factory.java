/*
 * Supplies GetLeaderReviewsUseCase instances to Dagger by pairing a LeadersRepository with a
 * CoroutineDispatcher, each read from its own provider. Either create overload produces the
 * factory; the javax.inject one wraps its arguments first. get() reads both providers on every
 * call and delegates to newInstance, so repeated calls build separate use case objects. Whether
 * those objects share a repository or dispatcher depends entirely on the providers supplied.
 */
package com.brilaria.core.domain.reviews.usecase;

import com.brilaria.core.domain.leaders.repository.LeadersRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetLeaderReviewsUseCase_Factory implements Factory<GetLeaderReviewsUseCase> {
  private final Provider<LeadersRepository> leadersRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetLeaderReviewsUseCase_Factory(Provider<LeadersRepository> leadersRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.leadersRepositoryProvider = leadersRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetLeaderReviewsUseCase get() {
    // Java evaluates the arguments left to right, so the repository provider runs before the
    // dispatcher provider; if the repository lookup throws, the dispatcher provider is never
    // called.
    return newInstance(leadersRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetLeaderReviewsUseCase_Factory create(
      javax.inject.Provider<LeadersRepository> leadersRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetLeaderReviewsUseCase_Factory(Providers.asDaggerProvider(leadersRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static GetLeaderReviewsUseCase_Factory create(
      Provider<LeadersRepository> leadersRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetLeaderReviewsUseCase_Factory(leadersRepositoryProvider, dispatcherProvider);
  }

  public static GetLeaderReviewsUseCase newInstance(LeadersRepository leadersRepository,
      CoroutineDispatcher dispatcher) {
    return new GetLeaderReviewsUseCase(leadersRepository, dispatcher);
  }
}
