/*
 * Builds ReviewsTabViewModel objects by taking three review use cases from injected providers and
 * handing them to the ViewModel constructor. A caller gets a factory from one of the create
 * overloads and then calls get() whenever it needs a ViewModel. get() goes through newInstance,
 * the only place the constructor is called.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.reviews;

import com.brilaria.core.domain.reviews.usecase.AddOrRemoveLikeReviewsUseCase;
import com.brilaria.core.domain.reviews.usecase.GetLeaderReviewsUseCase;
import com.brilaria.core.domain.reviews.usecase.SubmitReviewUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * The only state is the three providers, which are final and set once in the constructor.
 */
public final class ReviewsTabViewModel_Factory implements Factory<ReviewsTabViewModel> {
  private final Provider<GetLeaderReviewsUseCase> getLeaderReviewsProvider;

  private final Provider<AddOrRemoveLikeReviewsUseCase> addOrRemoveLikeReviewsProvider;

  private final Provider<SubmitReviewUseCase> submitReviewProvider;

  public ReviewsTabViewModel_Factory(Provider<GetLeaderReviewsUseCase> getLeaderReviewsProvider,
      Provider<AddOrRemoveLikeReviewsUseCase> addOrRemoveLikeReviewsProvider,
      Provider<SubmitReviewUseCase> submitReviewProvider) {
    this.getLeaderReviewsProvider = getLeaderReviewsProvider;
    this.addOrRemoveLikeReviewsProvider = addOrRemoveLikeReviewsProvider;
    this.submitReviewProvider = submitReviewProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are asked in this order: reviews,
   * then like, then submit. Because newInstance uses new, calling get() twice gives two distinct
   * ViewModel objects.
   */
  @Override
  public ReviewsTabViewModel get() {
    return newInstance(getLeaderReviewsProvider.get(), addOrRemoveLikeReviewsProvider.get(), submitReviewProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider so the fields can keep the
   * dagger.internal.Provider type.
   */
  public static ReviewsTabViewModel_Factory create(
      javax.inject.Provider<GetLeaderReviewsUseCase> getLeaderReviewsProvider,
      javax.inject.Provider<AddOrRemoveLikeReviewsUseCase> addOrRemoveLikeReviewsProvider,
      javax.inject.Provider<SubmitReviewUseCase> submitReviewProvider) {
    return new ReviewsTabViewModel_Factory(Providers.asDaggerProvider(getLeaderReviewsProvider), Providers.asDaggerProvider(addOrRemoveLikeReviewsProvider), Providers.asDaggerProvider(submitReviewProvider));
  }

  /**
   * Takes providers that already have the field type and stores them without wrapping.
   */
  public static ReviewsTabViewModel_Factory create(
      Provider<GetLeaderReviewsUseCase> getLeaderReviewsProvider,
      Provider<AddOrRemoveLikeReviewsUseCase> addOrRemoveLikeReviewsProvider,
      Provider<SubmitReviewUseCase> submitReviewProvider) {
    return new ReviewsTabViewModel_Factory(getLeaderReviewsProvider, addOrRemoveLikeReviewsProvider, submitReviewProvider);
  }

  /**
   * Lets callers that already hold the use cases build the ViewModel without any providers.
   */
  public static ReviewsTabViewModel newInstance(GetLeaderReviewsUseCase getLeaderReviewsUseCase,
      AddOrRemoveLikeReviewsUseCase addOrRemoveLikeReviewsUseCase,
      SubmitReviewUseCase submitReviewUseCase) {
    return new ReviewsTabViewModel(getLeaderReviewsUseCase, addOrRemoveLikeReviewsUseCase, submitReviewUseCase);
  }
}
