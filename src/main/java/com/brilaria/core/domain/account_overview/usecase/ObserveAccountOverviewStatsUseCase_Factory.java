/*
 * Builds ObserveAccountOverviewStatsUseCase instances from seven injected dependencies, in the
 * same shape as the open-orders factory. The constructor stores the providers, get() resolves all
 * seven and forwards them to newInstance, and the create overloads decide whether javax.inject
 * providers must first be adapted to the Dagger type.
 */
package com.brilaria.core.domain.account_overview.usecase;

import com.brilaria.core.domain.account.repository.AccountsRepository;
import com.brilaria.core.domain.balance.formatter.BalanceFormatter;
import com.brilaria.core.domain.balance.repository.AccountBalanceCache;
import com.brilaria.core.domain.session.repository.SessionRepository;
import com.brilaria.core.domain.ticker.TicksManager;
import com.brilaria.core.domain.trade.TradeFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ObserveAccountOverviewStatsUseCase_Factory implements Factory<ObserveAccountOverviewStatsUseCase> {
  /**
   * Each provider stays unresolved until get(), so building the factory builds none of the
   * dependencies.
   */
  private final Provider<AccountsRepository> accountsRepositoryProvider;

  private final Provider<AccountBalanceCache> accountBalanceCacheProvider;

  private final Provider<BalanceFormatter> balanceFormatterProvider;

  private final Provider<TicksManager> ticksManagerProvider;

  /**
   * Supplies a TradeFormatter, passed to the use case as its trade argument.
   */
  private final Provider<TradeFormatter> tradeProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ObserveAccountOverviewStatsUseCase_Factory(
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<AccountBalanceCache> accountBalanceCacheProvider,
      Provider<BalanceFormatter> balanceFormatterProvider,
      Provider<TicksManager> ticksManagerProvider, Provider<TradeFormatter> tradeProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // No null checks here; a null provider surfaces as a NullPointerException when get()
    // dereferences it.
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.accountBalanceCacheProvider = accountBalanceCacheProvider;
    this.balanceFormatterProvider = balanceFormatterProvider;
    this.ticksManagerProvider = ticksManagerProvider;
    this.tradeProvider = tradeProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ObserveAccountOverviewStatsUseCase get() {
    // Resolves the seven providers left to right in field order. Each call constructs a new use
    // case, and an exception from any provider stops construction before the remaining providers
    // are asked.
    return newInstance(accountsRepositoryProvider.get(), accountBalanceCacheProvider.get(), balanceFormatterProvider.get(), ticksManagerProvider.get(), tradeProvider.get(), sessionRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static ObserveAccountOverviewStatsUseCase_Factory create(
      javax.inject.Provider<AccountsRepository> accountsRepositoryProvider,
      javax.inject.Provider<AccountBalanceCache> accountBalanceCacheProvider,
      javax.inject.Provider<BalanceFormatter> balanceFormatterProvider,
      javax.inject.Provider<TicksManager> ticksManagerProvider,
      javax.inject.Provider<TradeFormatter> tradeProvider,
      javax.inject.Provider<SessionRepository> sessionRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider, since the constructor
    // accepts only Dagger providers.
    return new ObserveAccountOverviewStatsUseCase_Factory(Providers.asDaggerProvider(accountsRepositoryProvider), Providers.asDaggerProvider(accountBalanceCacheProvider), Providers.asDaggerProvider(balanceFormatterProvider), Providers.asDaggerProvider(ticksManagerProvider), Providers.asDaggerProvider(tradeProvider), Providers.asDaggerProvider(sessionRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static ObserveAccountOverviewStatsUseCase_Factory create(
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<AccountBalanceCache> accountBalanceCacheProvider,
      Provider<BalanceFormatter> balanceFormatterProvider,
      Provider<TicksManager> ticksManagerProvider, Provider<TradeFormatter> tradeProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Chosen over the overload above when callers already hold Dagger providers, because that
    // parameter type is the more specific one.
    return new ObserveAccountOverviewStatsUseCase_Factory(accountsRepositoryProvider, accountBalanceCacheProvider, balanceFormatterProvider, ticksManagerProvider, tradeProvider, sessionRepositoryProvider, dispatcherProvider);
  }

  /**
   * Direct construction path used by get(); the argument order must match the use case
   * constructor, and the distinct parameter types enforce this at compile time.
   */
  public static ObserveAccountOverviewStatsUseCase newInstance(
      AccountsRepository accountsRepository, AccountBalanceCache accountBalanceCache,
      BalanceFormatter balanceFormatter, TicksManager ticksManager, TradeFormatter trade,
      SessionRepository sessionRepository, CoroutineDispatcher dispatcher) {
    return new ObserveAccountOverviewStatsUseCase(accountsRepository, accountBalanceCache, balanceFormatter, ticksManager, trade, sessionRepository, dispatcher);
  }
}
