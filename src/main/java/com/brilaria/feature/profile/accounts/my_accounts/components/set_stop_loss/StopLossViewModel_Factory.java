/*
 * Builds StopLossViewModel instances that take one caller-supplied String alongside three injected
 * dependencies. The injected values come from the three providers held in fields, while the
 * assisted String is never injected and must be passed to get on each call. Both create overloads
 * only store providers, and newInstance is the one place the constructor runs, so get and any
 * direct caller share the same argument order.
 */
package com.brilaria.feature.profile.accounts.my_accounts.components.set_stop_loss;

import com.brilaria.core.domain.account.usecase.GetActiveAccountEquityUseCase;
import com.brilaria.core.domain.account.usecase.SetActiveAccountStopLossUseCase;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class StopLossViewModel_Factory {
  private final Provider<String> currencySymbolProvider;

  private final Provider<SetActiveAccountStopLossUseCase> setActiveAccountStopLossUseCaseProvider;

  private final Provider<GetActiveAccountEquityUseCase> getActiveAccountEquityUseCaseProvider;

  public StopLossViewModel_Factory(Provider<String> currencySymbolProvider,
      Provider<SetActiveAccountStopLossUseCase> setActiveAccountStopLossUseCaseProvider,
      Provider<GetActiveAccountEquityUseCase> getActiveAccountEquityUseCaseProvider) {
    this.currencySymbolProvider = currencySymbolProvider;
    this.setActiveAccountStopLossUseCaseProvider = setActiveAccountStopLossUseCaseProvider;
    this.getActiveAccountEquityUseCaseProvider = getActiveAccountEquityUseCaseProvider;
  }

  /**
   * Each call reads all three providers again before constructing, so the view model receives
   * whatever the providers return at that moment. assistedParam is passed through unchanged as the
   * first constructor argument.
   */
  public StopLossViewModel get(String assistedParam) {
    return newInstance(assistedParam, currencySymbolProvider.get(), setActiveAccountStopLossUseCaseProvider.get(), getActiveAccountEquityUseCaseProvider.get());
  }

  /**
   * Accepts javax.inject providers and adapts each with Providers.asDaggerProvider, so the
   * constructor only ever stores dagger.internal providers.
   */
  public static StopLossViewModel_Factory create(
      javax.inject.Provider<String> currencySymbolProvider,
      javax.inject.Provider<SetActiveAccountStopLossUseCase> setActiveAccountStopLossUseCaseProvider,
      javax.inject.Provider<GetActiveAccountEquityUseCase> getActiveAccountEquityUseCaseProvider) {
    return new StopLossViewModel_Factory(Providers.asDaggerProvider(currencySymbolProvider), Providers.asDaggerProvider(setActiveAccountStopLossUseCaseProvider), Providers.asDaggerProvider(getActiveAccountEquityUseCaseProvider));
  }

  public static StopLossViewModel_Factory create(Provider<String> currencySymbolProvider,
      Provider<SetActiveAccountStopLossUseCase> setActiveAccountStopLossUseCaseProvider,
      Provider<GetActiveAccountEquityUseCase> getActiveAccountEquityUseCaseProvider) {
    return new StopLossViewModel_Factory(currencySymbolProvider, setActiveAccountStopLossUseCaseProvider, getActiveAccountEquityUseCaseProvider);
  }

  /**
   * Argument order matches the StopLossViewModel constructor: assisted value, currency symbol,
   * stop-loss setter, equity getter.
   */
  public static StopLossViewModel newInstance(String assistedParam,
      String currencySymbol, SetActiveAccountStopLossUseCase setActiveAccountStopLossUseCase,
      GetActiveAccountEquityUseCase getActiveAccountEquityUseCase) {
    return new StopLossViewModel(assistedParam, currencySymbol, setActiveAccountStopLossUseCase, getActiveAccountEquityUseCase);
  }
}
