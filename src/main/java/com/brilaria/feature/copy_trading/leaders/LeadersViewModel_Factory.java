/*
 * Builds LeadersViewModel instances from five stored providers, covering user name, currency
 * symbol, predefined filter, analytics and build flavor. get() resolves all five on each call and
 * hands them to newInstance in constructor order. The create overloads accept either javax.inject
 * providers, which are wrapped with Providers.asDaggerProvider, or dagger.internal providers,
 * which are used as given.
 */
package com.brilaria.feature.copy_trading.leaders;

import com.brilaria.analytics.analytics.interactors.common.CommonAnalyticsInteractor;
import com.brilaria.core.domain.build_flavor.FlavorProvider;
import com.brilaria.core.domain.leaders.SetLeadersPredefinedFilterUseCase;
import com.brilaria.core.domain.user.usecase.GetUserNameUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LeadersViewModel_Factory implements Factory<LeadersViewModel> {
  private final Provider<GetUserNameUseCase> getUserNameUseCaseProvider;

  /**
   * Unlike the other dependencies, this is a bare String. Only its parameter position ties it to
   * the currencySymbol argument, so passing some other string provider here would still compile.
   */
  private final Provider<String> currencySymbolProvider;

  private final Provider<SetLeadersPredefinedFilterUseCase> setLeadersPredefinedFilterProvider;

  private final Provider<CommonAnalyticsInteractor> commonAnalyticsInteractorProvider;

  private final Provider<FlavorProvider> flavorProvider;

  public LeadersViewModel_Factory(Provider<GetUserNameUseCase> getUserNameUseCaseProvider,
      Provider<String> currencySymbolProvider,
      Provider<SetLeadersPredefinedFilterUseCase> setLeadersPredefinedFilterProvider,
      Provider<CommonAnalyticsInteractor> commonAnalyticsInteractorProvider,
      Provider<FlavorProvider> flavorProvider) {
    this.getUserNameUseCaseProvider = getUserNameUseCaseProvider;
    this.currencySymbolProvider = currencySymbolProvider;
    this.setLeadersPredefinedFilterProvider = setLeadersPredefinedFilterProvider;
    this.commonAnalyticsInteractorProvider = commonAnalyticsInteractorProvider;
    this.flavorProvider = flavorProvider;
  }

  @Override
  public LeadersViewModel get() {
    // Every provider is resolved on each call, so the currency symbol is read again each time a
    // view model is built. The factory does not cache it.
    return newInstance(getUserNameUseCaseProvider.get(), currencySymbolProvider.get(), setLeadersPredefinedFilterProvider.get(), commonAnalyticsInteractorProvider.get(), flavorProvider.get());
  }

  public static LeadersViewModel_Factory create(
      javax.inject.Provider<GetUserNameUseCase> getUserNameUseCaseProvider,
      javax.inject.Provider<String> currencySymbolProvider,
      javax.inject.Provider<SetLeadersPredefinedFilterUseCase> setLeadersPredefinedFilterProvider,
      javax.inject.Provider<CommonAnalyticsInteractor> commonAnalyticsInteractorProvider,
      javax.inject.Provider<FlavorProvider> flavorProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider so the constructor receives
    // Dagger's Provider type.
    return new LeadersViewModel_Factory(Providers.asDaggerProvider(getUserNameUseCaseProvider), Providers.asDaggerProvider(currencySymbolProvider), Providers.asDaggerProvider(setLeadersPredefinedFilterProvider), Providers.asDaggerProvider(commonAnalyticsInteractorProvider), Providers.asDaggerProvider(flavorProvider));
  }

  public static LeadersViewModel_Factory create(Provider<GetUserNameUseCase> getUserNameUseCaseProvider,
      Provider<String> currencySymbolProvider,
      Provider<SetLeadersPredefinedFilterUseCase> setLeadersPredefinedFilterProvider,
      Provider<CommonAnalyticsInteractor> commonAnalyticsInteractorProvider,
      Provider<FlavorProvider> flavorProvider) {
    // Passes the providers through unchanged.
    return new LeadersViewModel_Factory(getUserNameUseCaseProvider, currencySymbolProvider, setLeadersPredefinedFilterProvider, commonAnalyticsInteractorProvider, flavorProvider);
  }

  /**
   * Static entry point for building a view model from already resolved values. A change to the
   * constructor's parameters must be mirrored here and in get().
   */
  public static LeadersViewModel newInstance(GetUserNameUseCase getUserNameUseCase,
      String currencySymbol, SetLeadersPredefinedFilterUseCase setLeadersPredefinedFilter,
      CommonAnalyticsInteractor commonAnalyticsInteractor, FlavorProvider flavorProvider) {
    return new LeadersViewModel(getUserNameUseCase, currencySymbol, setLeadersPredefinedFilter, commonAnalyticsInteractor, flavorProvider);
  }
}
