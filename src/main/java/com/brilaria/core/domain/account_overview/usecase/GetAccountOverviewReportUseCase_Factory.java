/*
 * Assembles GetAccountOverviewReportUseCase objects for Dagger from five providers: a dispatcher,
 * AccountService, AccountsRepository, BalanceFormatter and TradeFormatter. The create overloads
 * store the providers and wrap javax.inject ones first. Each get call resolves all five in that
 * fixed order and passes them to newInstance. newInstance is the only place here that calls the
 * use case constructor, so the positions in the constructor, get and newInstance have to stay
 * aligned when a dependency is added or moved.
 */
package com.brilaria.core.domain.account_overview.usecase;

import com.brilaria.core.domain.account.repository.AccountService;
import com.brilaria.core.domain.account.repository.AccountsRepository;
import com.brilaria.core.domain.balance.formatter.BalanceFormatter;
import com.brilaria.core.domain.trade.TradeFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetAccountOverviewReportUseCase_Factory implements Factory<GetAccountOverviewReportUseCase> {
  /**
   * The dispatcher is the first constructor argument and is the first provider resolved in get.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * AccountService and AccountsRepository are separate types with separate providers, and the use
   * case receives both.
   */
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<AccountsRepository> accountsRepositoryProvider;

  private final Provider<BalanceFormatter> balanceFormatterProvider;

  /**
   * The name tradeProvider does not match the type it supplies: it provides the TradeFormatter
   * that newInstance receives as trade.
   */
  private final Provider<TradeFormatter> tradeProvider;

  public GetAccountOverviewReportUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<BalanceFormatter> balanceFormatterProvider,
      Provider<TradeFormatter> tradeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.balanceFormatterProvider = balanceFormatterProvider;
    this.tradeProvider = tradeProvider;
  }

  @Override
  public GetAccountOverviewReportUseCase get() {
    // The five providers are called in field order, from dispatcher to tradeProvider. If one
    // throws, the providers after it are not called and no use case is built.
    return newInstance(dispatcherProvider.get(), accountServiceProvider.get(), accountsRepositoryProvider.get(), balanceFormatterProvider.get(), tradeProvider.get());
  }

  public static GetAccountOverviewReportUseCase_Factory create(
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<AccountService> accountServiceProvider,
      javax.inject.Provider<AccountsRepository> accountsRepositoryProvider,
      javax.inject.Provider<BalanceFormatter> balanceFormatterProvider,
      javax.inject.Provider<TradeFormatter> tradeProvider) {
    // Each of the five javax.inject providers goes through Providers.asDaggerProvider. The wrapped
    // providers are then passed on in the same order the constructor expects.
    return new GetAccountOverviewReportUseCase_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(accountServiceProvider), Providers.asDaggerProvider(accountsRepositoryProvider), Providers.asDaggerProvider(balanceFormatterProvider), Providers.asDaggerProvider(tradeProvider));
  }

  public static GetAccountOverviewReportUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<BalanceFormatter> balanceFormatterProvider,
      Provider<TradeFormatter> tradeProvider) {
    return new GetAccountOverviewReportUseCase_Factory(dispatcherProvider, accountServiceProvider, accountsRepositoryProvider, balanceFormatterProvider, tradeProvider);
  }

  /**
   * Forwards the arguments positionally to the use case constructor. The five types are all
   * different, so a reordered call would not compile.
   */
  public static GetAccountOverviewReportUseCase newInstance(CoroutineDispatcher dispatcher,
      AccountService accountService, AccountsRepository accountsRepository,
      BalanceFormatter balanceFormatter, TradeFormatter trade) {
    return new GetAccountOverviewReportUseCase(dispatcher, accountService, accountsRepository, balanceFormatter, trade);
  }
}
