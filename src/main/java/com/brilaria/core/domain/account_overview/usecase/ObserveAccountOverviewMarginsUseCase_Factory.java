/*
 * Builds ObserveAccountOverviewMarginsUseCase objects for Dagger from seven providers: orders,
 * ticks, AccountService, AccountsRepository, the balance cache, TradeFormatter and a dispatcher.
 * The providers and their order are the same as in ObserveAccountHeaderUseCase_Factory, minus the
 * BalanceEquityFormatter and the locale function. The create overloads store the providers. Each
 * get call resolves all seven in order and passes them to newInstance, which calls the
 * constructor. Positional order links the constructor, get and newInstance, so they must change
 * together.
 */
package com.brilaria.core.domain.account_overview.usecase;

import com.brilaria.core.domain.account.repository.AccountService;
import com.brilaria.core.domain.account.repository.AccountsRepository;
import com.brilaria.core.domain.balance.repository.AccountBalanceCache;
import com.brilaria.core.domain.orders.repository.OrdersRepository;
import com.brilaria.core.domain.ticker.TicksManager;
import com.brilaria.core.domain.trade.TradeFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ObserveAccountOverviewMarginsUseCase_Factory implements Factory<ObserveAccountOverviewMarginsUseCase> {
  /**
   * Each of the seven providers is asked again on every get call; this factory does not store any
   * resolved object.
   */
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<TicksManager> ticksManagerProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<AccountsRepository> accountsRepositoryProvider;

  private final Provider<AccountBalanceCache> accountBalanceCacheProvider;

  /**
   * TradeFormatter is the only formatter this use case receives.
   */
  private final Provider<TradeFormatter> tradeFormatterProvider;

  /**
   * The dispatcher is the last of the seven arguments everywhere in this factory.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ObserveAccountOverviewMarginsUseCase_Factory(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<TicksManager> ticksManagerProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<AccountBalanceCache> accountBalanceCacheProvider,
      Provider<TradeFormatter> tradeFormatterProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.ticksManagerProvider = ticksManagerProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.accountBalanceCacheProvider = accountBalanceCacheProvider;
    this.tradeFormatterProvider = tradeFormatterProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ObserveAccountOverviewMarginsUseCase get() {
    // The providers are called in declaration order. If one of them throws, the providers after it
    // are not called and no use case is built.
    return newInstance(ordersRepositoryProvider.get(), ticksManagerProvider.get(), accountServiceProvider.get(), accountsRepositoryProvider.get(), accountBalanceCacheProvider.get(), tradeFormatterProvider.get(), dispatcherProvider.get());
  }

  public static ObserveAccountOverviewMarginsUseCase_Factory create(
      javax.inject.Provider<OrdersRepository> ordersRepositoryProvider,
      javax.inject.Provider<TicksManager> ticksManagerProvider,
      javax.inject.Provider<AccountService> accountServiceProvider,
      javax.inject.Provider<AccountsRepository> accountsRepositoryProvider,
      javax.inject.Provider<AccountBalanceCache> accountBalanceCacheProvider,
      javax.inject.Provider<TradeFormatter> tradeFormatterProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // Wraps all seven javax.inject providers with Providers.asDaggerProvider. The wrapped
    // providers are passed on in the order the constructor expects.
    return new ObserveAccountOverviewMarginsUseCase_Factory(Providers.asDaggerProvider(ordersRepositoryProvider), Providers.asDaggerProvider(ticksManagerProvider), Providers.asDaggerProvider(accountServiceProvider), Providers.asDaggerProvider(accountsRepositoryProvider), Providers.asDaggerProvider(accountBalanceCacheProvider), Providers.asDaggerProvider(tradeFormatterProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static ObserveAccountOverviewMarginsUseCase_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<TicksManager> ticksManagerProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<AccountBalanceCache> accountBalanceCacheProvider,
      Provider<TradeFormatter> tradeFormatterProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Passes the Dagger providers through unchanged and in the same positions as the constructor
    // parameters.
    return new ObserveAccountOverviewMarginsUseCase_Factory(ordersRepositoryProvider, ticksManagerProvider, accountServiceProvider, accountsRepositoryProvider, accountBalanceCacheProvider, tradeFormatterProvider, dispatcherProvider);
  }

  /**
   * The seven parameter types are all different, so the compiler rejects a call that puts an
   * argument in the wrong slot.
   */
  public static ObserveAccountOverviewMarginsUseCase newInstance(
      OrdersRepository ordersRepository, TicksManager ticksManager, AccountService accountService,
      AccountsRepository accountsRepository, AccountBalanceCache accountBalanceCache,
      TradeFormatter tradeFormatter, CoroutineDispatcher dispatcher) {
    return new ObserveAccountOverviewMarginsUseCase(ordersRepository, ticksManager, accountService, accountsRepository, accountBalanceCache, tradeFormatter, dispatcher);
  }
}
