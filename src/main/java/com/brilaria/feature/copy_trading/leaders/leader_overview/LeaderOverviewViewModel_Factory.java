/*
 * Builds LeaderOverviewViewModel instances for the dependency graph. The constructor stores three
 * providers, and each get() call pulls a value from every provider and passes them to newInstance,
 * which calls the view model constructor. The two create overloads accept either javax.inject or
 * dagger.internal providers. The javax form is wrapped with Providers.asDaggerProvider, so the
 * stored fields are always of the dagger type.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview;

import androidx.lifecycle.SavedStateHandle;

import com.brilaria.analytics.analytics.interactors.common.CommonAnalyticsInteractor;
import com.brilaria.core.domain.leaders.GetLeaderUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LeaderOverviewViewModel_Factory implements Factory<LeaderOverviewViewModel> {
  private final Provider<GetLeaderUseCase> getLeaderUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CommonAnalyticsInteractor> commonAnalyticsInteractorProvider;

  public LeaderOverviewViewModel_Factory(Provider<GetLeaderUseCase> getLeaderUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CommonAnalyticsInteractor> commonAnalyticsInteractorProvider) {
    this.getLeaderUseCaseProvider = getLeaderUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.commonAnalyticsInteractorProvider = commonAnalyticsInteractorProvider;
  }

  /**
   * Each call asks all three providers again, so whether the use case, saved state handle or
   * interactor is shared between view models depends on how those providers are scoped, not on
   * this class.
   */
  @Override
  public LeaderOverviewViewModel get() {
    return newInstance(getLeaderUseCaseProvider.get(), savedStateHandleProvider.get(), commonAnalyticsInteractorProvider.get());
  }

  public static LeaderOverviewViewModel_Factory create(
      javax.inject.Provider<GetLeaderUseCase> getLeaderUseCaseProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<CommonAnalyticsInteractor> commonAnalyticsInteractorProvider) {
    return new LeaderOverviewViewModel_Factory(Providers.asDaggerProvider(getLeaderUseCaseProvider), Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(commonAnalyticsInteractorProvider));
  }

  public static LeaderOverviewViewModel_Factory create(
      Provider<GetLeaderUseCase> getLeaderUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CommonAnalyticsInteractor> commonAnalyticsInteractorProvider) {
    return new LeaderOverviewViewModel_Factory(getLeaderUseCaseProvider, savedStateHandleProvider, commonAnalyticsInteractorProvider);
  }

  /**
   * Static, so a caller that already holds the three dependencies can build a view model without a
   * factory instance or any providers.
   */
  public static LeaderOverviewViewModel newInstance(GetLeaderUseCase getLeaderUseCase,
      SavedStateHandle savedStateHandle, CommonAnalyticsInteractor commonAnalyticsInteractor) {
    return new LeaderOverviewViewModel(getLeaderUseCase, savedStateHandle, commonAnalyticsInteractor);
  }
}
