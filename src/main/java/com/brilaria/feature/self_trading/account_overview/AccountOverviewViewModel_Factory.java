/*
 * Creates AccountOverviewViewModel instances for Dagger from twelve providers: eleven use cases
 * and one Notificator. The constructor only records the providers. get resolves every one of them
 * and passes the results, position by position, to newInstance, which calls the view model's
 * constructor. The two static create overloads differ only in whether the incoming providers are
 * javax.inject or Dagger ones; the javax.inject ones are wrapped first. Nothing is cached here, so
 * each get yields a fresh view model with freshly requested dependencies.
 */
package com.brilaria.feature.self_trading.account_overview;

import com.brilaria.core.domain.account.usecase.GetTraderroomActionUrlUseCase;
import com.brilaria.core.domain.account_overview.usecase.ChangeAccountLeverageUseCase;
import com.brilaria.core.domain.account_overview.usecase.GetAccountNameUseCase;
import com.brilaria.core.domain.account_overview.usecase.GetIsAccountMt5UseCase;
import com.brilaria.core.domain.account_overview.usecase.GetIsDemoAccountUseCase;
import com.brilaria.core.domain.account_overview.usecase.GetLeveragesUseCase;
import com.brilaria.core.domain.account_overview.usecase.ObserveAccountHeaderUseCase;
import com.brilaria.core.domain.account_overview.usecase.ObserveAccountOverviewMarginsUseCase;
import com.brilaria.core.domain.account_overview.usecase.ObserveAccountOverviewOpenOrdersUseCase;
import com.brilaria.core.domain.account_overview.usecase.ObserveAccountOverviewStatsUseCase;
import com.brilaria.core.domain.notificator.Notificator;
import com.brilaria.core.domain.orders.usecase.CloseAllOrdersUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AccountOverviewViewModel_Factory implements Factory<AccountOverviewViewModel> {
  /**
   * Each field holds the provider for one constructor dependency of the view model; all are final
   * and assigned only in the constructor.
   */
  private final Provider<ObserveAccountHeaderUseCase> observeAccountHeaderUseCaseProvider;

  private final Provider<ObserveAccountOverviewStatsUseCase> observeAccountOverviewStatsUseCaseProvider;

  private final Provider<ObserveAccountOverviewMarginsUseCase> observeAccountOverviewMarginsUseCaseProvider;

  private final Provider<ObserveAccountOverviewOpenOrdersUseCase> observeOpenOrdersUseCaseProvider;

  /**
   * The Notificator is the one dependency here that is not a use case.
   */
  private final Provider<Notificator> notificatorProvider;

  /**
   * This provider's name differs from its type: it supplies GetTraderroomActionUrlUseCase, which
   * becomes the sixth argument of newInstance.
   */
  private final Provider<GetTraderroomActionUrlUseCase> getDepositWithdrawalUseCaseProvider;

  private final Provider<CloseAllOrdersUseCase> closeAllOrdersUseCaseProvider;

  private final Provider<GetLeveragesUseCase> getLeveragesUseCaseProvider;

  private final Provider<GetAccountNameUseCase> getAccountNameUseCaseProvider;

  private final Provider<ChangeAccountLeverageUseCase> changeAccountLeverageUseCaseProvider;

  private final Provider<GetIsDemoAccountUseCase> getIsDemoAccountUseCaseProvider;

  private final Provider<GetIsAccountMt5UseCase> getIsAccountMt5UseCaseProvider;

  /**
   * Stores the twelve providers without calling them, so building the factory constructs no use
   * case and needs none of them to be ready yet.
   */
  public AccountOverviewViewModel_Factory(
      Provider<ObserveAccountHeaderUseCase> observeAccountHeaderUseCaseProvider,
      Provider<ObserveAccountOverviewStatsUseCase> observeAccountOverviewStatsUseCaseProvider,
      Provider<ObserveAccountOverviewMarginsUseCase> observeAccountOverviewMarginsUseCaseProvider,
      Provider<ObserveAccountOverviewOpenOrdersUseCase> observeOpenOrdersUseCaseProvider,
      Provider<Notificator> notificatorProvider,
      Provider<GetTraderroomActionUrlUseCase> getDepositWithdrawalUseCaseProvider,
      Provider<CloseAllOrdersUseCase> closeAllOrdersUseCaseProvider,
      Provider<GetLeveragesUseCase> getLeveragesUseCaseProvider,
      Provider<GetAccountNameUseCase> getAccountNameUseCaseProvider,
      Provider<ChangeAccountLeverageUseCase> changeAccountLeverageUseCaseProvider,
      Provider<GetIsDemoAccountUseCase> getIsDemoAccountUseCaseProvider,
      Provider<GetIsAccountMt5UseCase> getIsAccountMt5UseCaseProvider) {
    // Assignment follows the parameter list one to one; a provider passed in the wrong position
    // would land in the wrong field only if the types matched, which they do not.
    this.observeAccountHeaderUseCaseProvider = observeAccountHeaderUseCaseProvider;
    this.observeAccountOverviewStatsUseCaseProvider = observeAccountOverviewStatsUseCaseProvider;
    this.observeAccountOverviewMarginsUseCaseProvider = observeAccountOverviewMarginsUseCaseProvider;
    this.observeOpenOrdersUseCaseProvider = observeOpenOrdersUseCaseProvider;
    this.notificatorProvider = notificatorProvider;
    this.getDepositWithdrawalUseCaseProvider = getDepositWithdrawalUseCaseProvider;
    this.closeAllOrdersUseCaseProvider = closeAllOrdersUseCaseProvider;
    this.getLeveragesUseCaseProvider = getLeveragesUseCaseProvider;
    this.getAccountNameUseCaseProvider = getAccountNameUseCaseProvider;
    this.changeAccountLeverageUseCaseProvider = changeAccountLeverageUseCaseProvider;
    this.getIsDemoAccountUseCaseProvider = getIsDemoAccountUseCaseProvider;
    this.getIsAccountMt5UseCaseProvider = getIsAccountMt5UseCaseProvider;
  }

  /**
   * Resolves all twelve providers on each call and returns a new view model that this factory does
   * not keep; an exception from any provider means no view model is built.
   */
  @Override
  public AccountOverviewViewModel get() {
    // The provider get calls run left to right, in the order the arguments are written, so
    // dependencies are requested from the header stream first and from the Mt5 check last.
    return newInstance(observeAccountHeaderUseCaseProvider.get(), observeAccountOverviewStatsUseCaseProvider.get(), observeAccountOverviewMarginsUseCaseProvider.get(), observeOpenOrdersUseCaseProvider.get(), notificatorProvider.get(), getDepositWithdrawalUseCaseProvider.get(), closeAllOrdersUseCaseProvider.get(), getLeveragesUseCaseProvider.get(), getAccountNameUseCaseProvider.get(), changeAccountLeverageUseCaseProvider.get(), getIsDemoAccountUseCaseProvider.get(), getIsAccountMt5UseCaseProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider, keeping the parameter order,
   * and then uses the constructor.
   */
  public static AccountOverviewViewModel_Factory create(
      javax.inject.Provider<ObserveAccountHeaderUseCase> observeAccountHeaderUseCaseProvider,
      javax.inject.Provider<ObserveAccountOverviewStatsUseCase> observeAccountOverviewStatsUseCaseProvider,
      javax.inject.Provider<ObserveAccountOverviewMarginsUseCase> observeAccountOverviewMarginsUseCaseProvider,
      javax.inject.Provider<ObserveAccountOverviewOpenOrdersUseCase> observeOpenOrdersUseCaseProvider,
      javax.inject.Provider<Notificator> notificatorProvider,
      javax.inject.Provider<GetTraderroomActionUrlUseCase> getDepositWithdrawalUseCaseProvider,
      javax.inject.Provider<CloseAllOrdersUseCase> closeAllOrdersUseCaseProvider,
      javax.inject.Provider<GetLeveragesUseCase> getLeveragesUseCaseProvider,
      javax.inject.Provider<GetAccountNameUseCase> getAccountNameUseCaseProvider,
      javax.inject.Provider<ChangeAccountLeverageUseCase> changeAccountLeverageUseCaseProvider,
      javax.inject.Provider<GetIsDemoAccountUseCase> getIsDemoAccountUseCaseProvider,
      javax.inject.Provider<GetIsAccountMt5UseCase> getIsAccountMt5UseCaseProvider) {
    return new AccountOverviewViewModel_Factory(Providers.asDaggerProvider(observeAccountHeaderUseCaseProvider), Providers.asDaggerProvider(observeAccountOverviewStatsUseCaseProvider), Providers.asDaggerProvider(observeAccountOverviewMarginsUseCaseProvider), Providers.asDaggerProvider(observeOpenOrdersUseCaseProvider), Providers.asDaggerProvider(notificatorProvider), Providers.asDaggerProvider(getDepositWithdrawalUseCaseProvider), Providers.asDaggerProvider(closeAllOrdersUseCaseProvider), Providers.asDaggerProvider(getLeveragesUseCaseProvider), Providers.asDaggerProvider(getAccountNameUseCaseProvider), Providers.asDaggerProvider(changeAccountLeverageUseCaseProvider), Providers.asDaggerProvider(getIsDemoAccountUseCaseProvider), Providers.asDaggerProvider(getIsAccountMt5UseCaseProvider));
  }

  /**
   * Overload for providers that are already Dagger providers; they are stored exactly as given.
   */
  public static AccountOverviewViewModel_Factory create(
      Provider<ObserveAccountHeaderUseCase> observeAccountHeaderUseCaseProvider,
      Provider<ObserveAccountOverviewStatsUseCase> observeAccountOverviewStatsUseCaseProvider,
      Provider<ObserveAccountOverviewMarginsUseCase> observeAccountOverviewMarginsUseCaseProvider,
      Provider<ObserveAccountOverviewOpenOrdersUseCase> observeOpenOrdersUseCaseProvider,
      Provider<Notificator> notificatorProvider,
      Provider<GetTraderroomActionUrlUseCase> getDepositWithdrawalUseCaseProvider,
      Provider<CloseAllOrdersUseCase> closeAllOrdersUseCaseProvider,
      Provider<GetLeveragesUseCase> getLeveragesUseCaseProvider,
      Provider<GetAccountNameUseCase> getAccountNameUseCaseProvider,
      Provider<ChangeAccountLeverageUseCase> changeAccountLeverageUseCaseProvider,
      Provider<GetIsDemoAccountUseCase> getIsDemoAccountUseCaseProvider,
      Provider<GetIsAccountMt5UseCase> getIsAccountMt5UseCaseProvider) {
    return new AccountOverviewViewModel_Factory(observeAccountHeaderUseCaseProvider, observeAccountOverviewStatsUseCaseProvider, observeAccountOverviewMarginsUseCaseProvider, observeOpenOrdersUseCaseProvider, notificatorProvider, getDepositWithdrawalUseCaseProvider, closeAllOrdersUseCaseProvider, getLeveragesUseCaseProvider, getAccountNameUseCaseProvider, changeAccountLeverageUseCaseProvider, getIsDemoAccountUseCaseProvider, getIsAccountMt5UseCaseProvider);
  }

  /**
   * Builds the view model from ready instances and passes them in this method's own parameter
   * order, with the Notificator fifth and GetTraderroomActionUrlUseCase sixth.
   */
  public static AccountOverviewViewModel newInstance(
      ObserveAccountHeaderUseCase observeAccountHeaderUseCase,
      ObserveAccountOverviewStatsUseCase observeAccountOverviewStatsUseCase,
      ObserveAccountOverviewMarginsUseCase observeAccountOverviewMarginsUseCase,
      ObserveAccountOverviewOpenOrdersUseCase observeOpenOrdersUseCase, Notificator notificator,
      GetTraderroomActionUrlUseCase getDepositWithdrawalUseCase,
      CloseAllOrdersUseCase closeAllOrdersUseCase, GetLeveragesUseCase getLeveragesUseCase,
      GetAccountNameUseCase getAccountNameUseCase,
      ChangeAccountLeverageUseCase changeAccountLeverageUseCase,
      GetIsDemoAccountUseCase getIsDemoAccountUseCase,
      GetIsAccountMt5UseCase getIsAccountMt5UseCase) {
    // Every call constructs a separate view model, so no instance is shared between callers
    // through this method.
    return new AccountOverviewViewModel(observeAccountHeaderUseCase, observeAccountOverviewStatsUseCase, observeAccountOverviewMarginsUseCase, observeOpenOrdersUseCase, notificator, getDepositWithdrawalUseCase, closeAllOrdersUseCase, getLeveragesUseCase, getAccountNameUseCase, changeAccountLeverageUseCase, getIsDemoAccountUseCase, getIsAccountMt5UseCase);
  }
}
