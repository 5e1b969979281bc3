/*
 * Builds OverviewTabViewModel instances for the Dagger graph from seven providers. These cover use
 * cases for the leader chart, for the leader, and for reading and writing the investment input,
 * plus an analytics interactor and two String values for currency and currency symbol. Each get()
 * pulls a value from every provider and passes them to newInstance in constructor order. The
 * create overloads build the factory from javax or Dagger providers; the javax one wraps each
 * argument first.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.overview;

import com.brilaria.analytics.analytics.interactors.common.CommonAnalyticsInteractor;
import com.brilaria.core.domain.chart.GetLeaderChartUseCase;
import com.brilaria.core.domain.leaders.GetInvestmentInputUseCase;
import com.brilaria.core.domain.leaders.GetLeaderUseCase;
import com.brilaria.core.domain.leaders.SetInvestmentInputUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class OverviewTabViewModel_Factory implements Factory<OverviewTabViewModel> {
  private final Provider<GetLeaderChartUseCase> getLeaderChartUseCaseProvider;

  private final Provider<GetLeaderUseCase> getLeaderUseCaseProvider;

  private final Provider<SetInvestmentInputUseCase> setInvestmentInputUseCaseProvider;

  private final Provider<GetInvestmentInputUseCase> getInvestmentInputUseCaseProvider;

  private final Provider<CommonAnalyticsInteractor> commonAnalyticsInteractorProvider;

  /**
   * currencyProvider and currencySymbolProvider share the type Provider<String>, so only their
   * position tells them apart. Swapping them at a call site still compiles, but the symbol is then
   * passed as the currency.
   */
  private final Provider<String> currencyProvider;

  private final Provider<String> currencySymbolProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public OverviewTabViewModel_Factory(
      Provider<GetLeaderChartUseCase> getLeaderChartUseCaseProvider,
      Provider<GetLeaderUseCase> getLeaderUseCaseProvider,
      Provider<SetInvestmentInputUseCase> setInvestmentInputUseCaseProvider,
      Provider<GetInvestmentInputUseCase> getInvestmentInputUseCaseProvider,
      Provider<CommonAnalyticsInteractor> commonAnalyticsInteractorProvider,
      Provider<String> currencyProvider, Provider<String> currencySymbolProvider) {
    this.getLeaderChartUseCaseProvider = getLeaderChartUseCaseProvider;
    this.getLeaderUseCaseProvider = getLeaderUseCaseProvider;
    this.setInvestmentInputUseCaseProvider = setInvestmentInputUseCaseProvider;
    this.getInvestmentInputUseCaseProvider = getInvestmentInputUseCaseProvider;
    this.commonAnalyticsInteractorProvider = commonAnalyticsInteractorProvider;
    this.currencyProvider = currencyProvider;
    this.currencySymbolProvider = currencySymbolProvider;
  }

  @Override
  public OverviewTabViewModel get() {
    // Arguments must follow newInstance's parameter order, with the two String providers last and
    // currency before symbol. Each call invokes every provider again, so any reuse of a dependency
    // depends on how that provider is scoped.
    return newInstance(getLeaderChartUseCaseProvider.get(), getLeaderUseCaseProvider.get(), setInvestmentInputUseCaseProvider.get(), getInvestmentInputUseCaseProvider.get(), commonAnalyticsInteractorProvider.get(), currencyProvider.get(), currencySymbolProvider.get());
  }

  /**
   * Converts each javax.inject provider with Providers.asDaggerProvider, keeping the same order,
   * before handing them to the constructor.
   */
  public static OverviewTabViewModel_Factory create(
      javax.inject.Provider<GetLeaderChartUseCase> getLeaderChartUseCaseProvider,
      javax.inject.Provider<GetLeaderUseCase> getLeaderUseCaseProvider,
      javax.inject.Provider<SetInvestmentInputUseCase> setInvestmentInputUseCaseProvider,
      javax.inject.Provider<GetInvestmentInputUseCase> getInvestmentInputUseCaseProvider,
      javax.inject.Provider<CommonAnalyticsInteractor> commonAnalyticsInteractorProvider,
      javax.inject.Provider<String> currencyProvider,
      javax.inject.Provider<String> currencySymbolProvider) {
    return new OverviewTabViewModel_Factory(Providers.asDaggerProvider(getLeaderChartUseCaseProvider), Providers.asDaggerProvider(getLeaderUseCaseProvider), Providers.asDaggerProvider(setInvestmentInputUseCaseProvider), Providers.asDaggerProvider(getInvestmentInputUseCaseProvider), Providers.asDaggerProvider(commonAnalyticsInteractorProvider), Providers.asDaggerProvider(currencyProvider), Providers.asDaggerProvider(currencySymbolProvider));
  }

  /**
   * Overload for callers that already hold Dagger providers; passes them through unchanged.
   */
  public static OverviewTabViewModel_Factory create(
      Provider<GetLeaderChartUseCase> getLeaderChartUseCaseProvider,
      Provider<GetLeaderUseCase> getLeaderUseCaseProvider,
      Provider<SetInvestmentInputUseCase> setInvestmentInputUseCaseProvider,
      Provider<GetInvestmentInputUseCase> getInvestmentInputUseCaseProvider,
      Provider<CommonAnalyticsInteractor> commonAnalyticsInteractorProvider,
      Provider<String> currencyProvider, Provider<String> currencySymbolProvider) {
    return new OverviewTabViewModel_Factory(getLeaderChartUseCaseProvider, getLeaderUseCaseProvider, setInvestmentInputUseCaseProvider, getInvestmentInputUseCaseProvider, commonAnalyticsInteractorProvider, currencyProvider, currencySymbolProvider);
  }

  /**
   * Calls the OverviewTabViewModel constructor directly with values that are already resolved, in
   * the same seven-argument order that get() uses.
   */
  public static OverviewTabViewModel newInstance(GetLeaderChartUseCase getLeaderChartUseCase,
      GetLeaderUseCase getLeaderUseCase, SetInvestmentInputUseCase setInvestmentInputUseCase,
      GetInvestmentInputUseCase getInvestmentInputUseCase,
      CommonAnalyticsInteractor commonAnalyticsInteractor, String currency, String currencySymbol) {
    return new OverviewTabViewModel(getLeaderChartUseCase, getLeaderUseCase, setInvestmentInputUseCase, getInvestmentInputUseCase, commonAnalyticsInteractor, currency, currencySymbol);
  }
}
