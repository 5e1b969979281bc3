/*
 * Supplies ObserveAccountHeaderUseCase objects to Dagger from nine providers, covering orders,
 * ticks, both account types, the balance cache, two formatters, a locale function and a
 * dispatcher. The create overloads store the providers, adapting javax.inject ones first. Each get
 * call resolves all nine in field order and hands the results to newInstance, which is the only
 * constructor call here. Because the arguments are positional, a dependency that is added or moved
 * must be changed in the same slot in the constructor, in get, in both create overloads and in
 * newInstance.
 */
package com.brilaria.core.domain.account_overview.usecase;

import com.brilaria.core.domain.account.repository.AccountService;
import com.brilaria.core.domain.account.repository.AccountsRepository;
import com.brilaria.core.domain.balance.formatter.BalanceEquityFormatter;
import com.brilaria.core.domain.balance.repository.AccountBalanceCache;
import com.brilaria.core.domain.orders.repository.OrdersRepository;
import com.brilaria.core.domain.ticker.TicksManager;
import com.brilaria.core.domain.trade.TradeFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ObserveAccountHeaderUseCase_Factory implements Factory<ObserveAccountHeaderUseCase> {
  /**
   * Each of the nine providers is called again on every get call. Whether repeated calls return
   * the same dependency object depends on how the provider was bound.
   */
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<TicksManager> ticksManagerProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<AccountsRepository> accountsRepositoryProvider;

  private final Provider<AccountBalanceCache> accountBalanceCacheProvider;

  private final Provider<TradeFormatter> tradeFormatterProvider;

  private final Provider<BalanceEquityFormatter> balanceEquityFormatterProvider;

  /**
   * This provider supplies a Function0 that returns a String, not the String itself. The use case
   * receives the function, so the text is produced whenever the use case invokes it, not when get
   * runs.
   */
  private final Provider<Function0<String>> localeProvider;

  /**
   * The dispatcher is the ninth and last argument, unlike the factories where it comes first or
   * second.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ObserveAccountHeaderUseCase_Factory(Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<TicksManager> ticksManagerProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<AccountBalanceCache> accountBalanceCacheProvider,
      Provider<TradeFormatter> tradeFormatterProvider,
      Provider<BalanceEquityFormatter> balanceEquityFormatterProvider,
      Provider<Function0<String>> localeProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.ticksManagerProvider = ticksManagerProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.accountBalanceCacheProvider = accountBalanceCacheProvider;
    this.tradeFormatterProvider = tradeFormatterProvider;
    this.balanceEquityFormatterProvider = balanceEquityFormatterProvider;
    this.localeProvider = localeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ObserveAccountHeaderUseCase get() {
    // The nine providers are called from left to right, from ordersRepositoryProvider to
    // dispatcherProvider. If one throws, the providers after it are not called and no use case is
    // built.
    return newInstance(ordersRepositoryProvider.get(), ticksManagerProvider.get(), accountServiceProvider.get(), accountsRepositoryProvider.get(), accountBalanceCacheProvider.get(), tradeFormatterProvider.get(), balanceEquityFormatterProvider.get(), localeProvider.get(), dispatcherProvider.get());
  }

  public static ObserveAccountHeaderUseCase_Factory create(
      javax.inject.Provider<OrdersRepository> ordersRepositoryProvider,
      javax.inject.Provider<TicksManager> ticksManagerProvider,
      javax.inject.Provider<AccountService> accountServiceProvider,
      javax.inject.Provider<AccountsRepository> accountsRepositoryProvider,
      javax.inject.Provider<AccountBalanceCache> accountBalanceCacheProvider,
      javax.inject.Provider<TradeFormatter> tradeFormatterProvider,
      javax.inject.Provider<BalanceEquityFormatter> balanceEquityFormatterProvider,
      javax.inject.Provider<Function0<String>> localeProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // Each javax.inject provider, including the one for the locale function, is adapted with
    // Providers.asDaggerProvider. The wrapped providers are then passed on in constructor order.
    return new ObserveAccountHeaderUseCase_Factory(Providers.asDaggerProvider(ordersRepositoryProvider), Providers.asDaggerProvider(ticksManagerProvider), Providers.asDaggerProvider(accountServiceProvider), Providers.asDaggerProvider(accountsRepositoryProvider), Providers.asDaggerProvider(accountBalanceCacheProvider), Providers.asDaggerProvider(tradeFormatterProvider), Providers.asDaggerProvider(balanceEquityFormatterProvider), Providers.asDaggerProvider(localeProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static ObserveAccountHeaderUseCase_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<TicksManager> ticksManagerProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<AccountBalanceCache> accountBalanceCacheProvider,
      Provider<TradeFormatter> tradeFormatterProvider,
      Provider<BalanceEquityFormatter> balanceEquityFormatterProvider,
      Provider<Function0<String>> localeProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    // Passes the nine Dagger providers straight through in the same positions as the constructor
    // parameters.
    return new ObserveAccountHeaderUseCase_Factory(ordersRepositoryProvider, ticksManagerProvider, accountServiceProvider, accountsRepositoryProvider, accountBalanceCacheProvider, tradeFormatterProvider, balanceEquityFormatterProvider, localeProvider, dispatcherProvider);
  }

  /**
   * Every parameter type here is distinct, including Function0<String>, so an argument placed in
   * the wrong position is caught at compile time.
   */
  public static ObserveAccountHeaderUseCase newInstance(OrdersRepository ordersRepository,
      TicksManager ticksManager, AccountService accountService,
      AccountsRepository accountsRepository, AccountBalanceCache accountBalanceCache,
      TradeFormatter tradeFormatter, BalanceEquityFormatter balanceEquityFormatter,
      Function0<String> locale, CoroutineDispatcher dispatcher) {
    // The constructor receives the locale function as it is. Calling locale.invoke() is left to
    // the use case.
    return new ObserveAccountHeaderUseCase(ordersRepository, ticksManager, accountService, accountsRepository, accountBalanceCache, tradeFormatter, balanceEquityFormatter, locale, dispatcher);
  }
}
