/*
 * Builds SimilarLeadersTabViewModel objects from three leader use cases: fetch similar leaders,
 * follow and unfollow. The use cases come from injected providers and are passed straight to the
 * ViewModel constructor. A caller gets a factory through one of the create overloads and calls
 * get() each time a ViewModel is needed. Construction always goes through newInstance.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.similar_leaders;

import com.brilaria.core.domain.leaders.FollowLeaderUseCase;
import com.brilaria.core.domain.leaders.GetSimilarLeadersUseCase;
import com.brilaria.core.domain.leaders.UnFollowLeaderUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * The only state is the three providers, which are final and set once in the constructor.
 */
public final class SimilarLeadersTabViewModel_Factory implements Factory<SimilarLeadersTabViewModel> {
  private final Provider<GetSimilarLeadersUseCase> getSimilarLeadersUseCaseProvider;

  private final Provider<FollowLeaderUseCase> followLeaderUseCaseProvider;

  private final Provider<UnFollowLeaderUseCase> unFollowLeaderUseCaseProvider;

  public SimilarLeadersTabViewModel_Factory(
      Provider<GetSimilarLeadersUseCase> getSimilarLeadersUseCaseProvider,
      Provider<FollowLeaderUseCase> followLeaderUseCaseProvider,
      Provider<UnFollowLeaderUseCase> unFollowLeaderUseCaseProvider) {
    this.getSimilarLeadersUseCaseProvider = getSimilarLeadersUseCaseProvider;
    this.followLeaderUseCaseProvider = followLeaderUseCaseProvider;
    this.unFollowLeaderUseCaseProvider = unFollowLeaderUseCaseProvider;
  }

  /**
   * Providers are queried left to right: similar leaders, then follow, then unfollow. Each call
   * builds a new ViewModel with new, so repeated calls never return the same object.
   */
  @Override
  public SimilarLeadersTabViewModel get() {
    return newInstance(getSimilarLeadersUseCaseProvider.get(), followLeaderUseCaseProvider.get(), unFollowLeaderUseCaseProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider so the fields can keep the
   * dagger.internal.Provider type.
   */
  public static SimilarLeadersTabViewModel_Factory create(
      javax.inject.Provider<GetSimilarLeadersUseCase> getSimilarLeadersUseCaseProvider,
      javax.inject.Provider<FollowLeaderUseCase> followLeaderUseCaseProvider,
      javax.inject.Provider<UnFollowLeaderUseCase> unFollowLeaderUseCaseProvider) {
    return new SimilarLeadersTabViewModel_Factory(Providers.asDaggerProvider(getSimilarLeadersUseCaseProvider), Providers.asDaggerProvider(followLeaderUseCaseProvider), Providers.asDaggerProvider(unFollowLeaderUseCaseProvider));
  }

  /**
   * Takes providers that already have the field type and stores them without wrapping.
   */
  public static SimilarLeadersTabViewModel_Factory create(
      Provider<GetSimilarLeadersUseCase> getSimilarLeadersUseCaseProvider,
      Provider<FollowLeaderUseCase> followLeaderUseCaseProvider,
      Provider<UnFollowLeaderUseCase> unFollowLeaderUseCaseProvider) {
    return new SimilarLeadersTabViewModel_Factory(getSimilarLeadersUseCaseProvider, followLeaderUseCaseProvider, unFollowLeaderUseCaseProvider);
  }

  /**
   * Lets callers that already hold the three use cases build the ViewModel directly, bypassing the
   * providers.
   */
  public static SimilarLeadersTabViewModel newInstance(
      GetSimilarLeadersUseCase getSimilarLeadersUseCase, FollowLeaderUseCase followLeaderUseCase,
      UnFollowLeaderUseCase unFollowLeaderUseCase) {
    return new SimilarLeadersTabViewModel(getSimilarLeadersUseCase, followLeaderUseCase, unFollowLeaderUseCase);
  }
}
