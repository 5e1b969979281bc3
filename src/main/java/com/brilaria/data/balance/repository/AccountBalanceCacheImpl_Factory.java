/*
 * Creates AccountBalanceCacheImpl instances for Dagger from an orders repository, schedulers, a
 * tick provider and a trade formatter. Each get() call reads every stored provider once and hands
 * the values to newInstance, which constructs a fresh object. The javax.inject overload of create
 * wraps its arguments with Providers.asDaggerProvider, and the other overload stores them as
 * given.
 */
package com.brilaria.data.balance.repository;

import com.brilaria.core.domain.orders.repository.OrdersRepository;
import com.brilaria.core.domain.ticker.TickProvider;
import com.brilaria.core.domain.trade.TradeFormatter;
import com.brilaria.core.util.rx.Schedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AccountBalanceCacheImpl_Factory implements Factory<AccountBalanceCacheImpl> {
  /**
   * Providers are stored instead of values, so the dependencies are resolved afresh at each get().
   */
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<Schedulers> schedulersProvider;

  private final Provider<TickProvider> ticksCacheProvider;

  private final Provider<TradeFormatter> tradeFormatterProvider;

  public AccountBalanceCacheImpl_Factory(Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<Schedulers> schedulersProvider, Provider<TickProvider> ticksCacheProvider,
      Provider<TradeFormatter> tradeFormatterProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.ticksCacheProvider = ticksCacheProvider;
    this.tradeFormatterProvider = tradeFormatterProvider;
  }

  @Override
  public AccountBalanceCacheImpl get() {
    // Values are passed in the parameter order of the AccountBalanceCacheImpl constructor: orders
    // repository, schedulers, tick source, then trade formatter.
    return newInstance(ordersRepositoryProvider.get(), schedulersProvider.get(), ticksCacheProvider.get(), tradeFormatterProvider.get());
  }

  /**
   * Adapts the javax.inject providers to the Dagger type before storing them.
   */
  public static AccountBalanceCacheImpl_Factory create(
      javax.inject.Provider<OrdersRepository> ordersRepositoryProvider,
      javax.inject.Provider<Schedulers> schedulersProvider,
      javax.inject.Provider<TickProvider> ticksCacheProvider,
      javax.inject.Provider<TradeFormatter> tradeFormatterProvider) {
    return new AccountBalanceCacheImpl_Factory(Providers.asDaggerProvider(ordersRepositoryProvider), Providers.asDaggerProvider(schedulersProvider), Providers.asDaggerProvider(ticksCacheProvider), Providers.asDaggerProvider(tradeFormatterProvider));
  }

  /**
   * Takes Dagger providers and stores them unchanged.
   */
  public static AccountBalanceCacheImpl_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<Schedulers> schedulersProvider, Provider<TickProvider> ticksCacheProvider,
      Provider<TradeFormatter> tradeFormatterProvider) {
    return new AccountBalanceCacheImpl_Factory(ordersRepositoryProvider, schedulersProvider, ticksCacheProvider, tradeFormatterProvider);
  }

  /**
   * Constructs an instance directly from ready values; get() also uses this method.
   */
  public static AccountBalanceCacheImpl newInstance(OrdersRepository ordersRepository,
      Schedulers schedulers, TickProvider ticksCache, TradeFormatter tradeFormatter) {
    return new AccountBalanceCacheImpl(ordersRepository, schedulers, ticksCache, tradeFormatter);
  }
}
