/*
 * Builds CalculatorSheetViewModel objects for dependency injection from three providers: an
 * investment-input use case, a common analytics interactor and a currency symbol string. Each
 * get() resolves the three providers and passes the results to newInstance, which calls the view
 * model constructor. The two create overloads differ only in the provider type they accept, and
 * the javax.inject one wraps each provider with Providers.asDaggerProvider first.
 */
package com.brilaria.feature.copy_trading.leaders.calculator;

import com.brilaria.analytics.analytics.interactors.common.CommonAnalyticsInteractor;
import com.brilaria.core.domain.leaders.GetInvestmentInputUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CalculatorSheetViewModel_Factory implements Factory<CalculatorSheetViewModel> {
  /**
   * Providers are stored unresolved, so no dependency is fetched until get() runs.
   */
  private final Provider<GetInvestmentInputUseCase> getInvestmentInputUseCaseProvider;

  private final Provider<CommonAnalyticsInteractor> commonAnalyticsInteractorProvider;

  private final Provider<String> currencySymbolProvider;

  public CalculatorSheetViewModel_Factory(
      Provider<GetInvestmentInputUseCase> getInvestmentInputUseCaseProvider,
      Provider<CommonAnalyticsInteractor> commonAnalyticsInteractorProvider,
      Provider<String> currencySymbolProvider) {
    this.getInvestmentInputUseCaseProvider = getInvestmentInputUseCaseProvider;
    this.commonAnalyticsInteractorProvider = commonAnalyticsInteractorProvider;
    this.currencySymbolProvider = currencySymbolProvider;
  }

  @Override
  public CalculatorSheetViewModel get() {
    // A new view model is built on every call, and the arguments must stay in constructor order;
    // whether the dependencies themselves are fresh depends on how each provider is scoped.
    return newInstance(getInvestmentInputUseCaseProvider.get(), commonAnalyticsInteractorProvider.get(), currencySymbolProvider.get());
  }

  public static CalculatorSheetViewModel_Factory create(
      javax.inject.Provider<GetInvestmentInputUseCase> getInvestmentInputUseCaseProvider,
      javax.inject.Provider<CommonAnalyticsInteractor> commonAnalyticsInteractorProvider,
      javax.inject.Provider<String> currencySymbolProvider) {
    // Wrapping adapts each javax.inject provider to the dagger.internal.Provider type that the
    // constructor requires.
    return new CalculatorSheetViewModel_Factory(Providers.asDaggerProvider(getInvestmentInputUseCaseProvider), Providers.asDaggerProvider(commonAnalyticsInteractorProvider), Providers.asDaggerProvider(currencySymbolProvider));
  }

  public static CalculatorSheetViewModel_Factory create(
      Provider<GetInvestmentInputUseCase> getInvestmentInputUseCaseProvider,
      Provider<CommonAnalyticsInteractor> commonAnalyticsInteractorProvider,
      Provider<String> currencySymbolProvider) {
    return new CalculatorSheetViewModel_Factory(getInvestmentInputUseCaseProvider, commonAnalyticsInteractorProvider, currencySymbolProvider);
  }

  public static CalculatorSheetViewModel newInstance(
      GetInvestmentInputUseCase getInvestmentInputUseCase,
      CommonAnalyticsInteractor commonAnalyticsInteractor, String currencySymbol) {
    return new CalculatorSheetViewModel(getInvestmentInputUseCase, commonAnalyticsInteractor, currencySymbol);
  }
}
