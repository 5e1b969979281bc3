/*
 * Builds the AccountBalanceCache through CacheModule.provideAccountBalanceCache from four
 * dependencies: an OrdersRepository, Schedulers, a TickProvider and a TradeFormatter. get()
 * resolves all four from their providers on each call and passes them in that order, then the
 * result is null-checked. The create overloads differ only in whether the providers arrive as
 * javax.inject.Provider, which are wrapped, or already as Dagger's internal Provider. The static
 * provideAccountBalanceCache can be called directly with resolved values.
 */
package com.ixlatec.app.di;

import com.brilaria.core.domain.balance.repository.AccountBalanceCache;
import com.brilaria.core.domain.orders.repository.OrdersRepository;
import com.brilaria.core.domain.ticker.TickProvider;
import com.brilaria.core.domain.trade.TradeFormatter;
import com.brilaria.core.util.rx.Schedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CacheModule_ProvideAccountBalanceCacheFactory implements Factory<AccountBalanceCache> {
  private final CacheModule module;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<Schedulers> schedulersProvider;

  /**
   * Supplies the TickProvider passed as the ticksCache argument of the module method.
   */
  private final Provider<TickProvider> ticksCacheProvider;

  private final Provider<TradeFormatter> tradeFormatterProvider;

  public CacheModule_ProvideAccountBalanceCacheFactory(CacheModule module,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<Schedulers> schedulersProvider, Provider<TickProvider> ticksCacheProvider,
      Provider<TradeFormatter> tradeFormatterProvider) {
    this.module = module;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.ticksCacheProvider = ticksCacheProvider;
    this.tradeFormatterProvider = tradeFormatterProvider;
  }

  @Override
  public AccountBalanceCache get() {
    // Java evaluates the arguments left to right, so the orders repository is resolved first and
    // the trade formatter last. An exception from any provider aborts before the module is called.
    return provideAccountBalanceCache(module, ordersRepositoryProvider.get(), schedulersProvider.get(), ticksCacheProvider.get(), tradeFormatterProvider.get());
  }

  public static CacheModule_ProvideAccountBalanceCacheFactory create(CacheModule module,
      javax.inject.Provider<OrdersRepository> ordersRepositoryProvider,
      javax.inject.Provider<Schedulers> schedulersProvider,
      javax.inject.Provider<TickProvider> ticksCacheProvider,
      javax.inject.Provider<TradeFormatter> tradeFormatterProvider) {
    return new CacheModule_ProvideAccountBalanceCacheFactory(module, Providers.asDaggerProvider(ordersRepositoryProvider), Providers.asDaggerProvider(schedulersProvider), Providers.asDaggerProvider(ticksCacheProvider), Providers.asDaggerProvider(tradeFormatterProvider));
  }

  public static CacheModule_ProvideAccountBalanceCacheFactory create(CacheModule module,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<Schedulers> schedulersProvider, Provider<TickProvider> ticksCacheProvider,
      Provider<TradeFormatter> tradeFormatterProvider) {
    return new CacheModule_ProvideAccountBalanceCacheFactory(module, ordersRepositoryProvider, schedulersProvider, ticksCacheProvider, tradeFormatterProvider);
  }

  public static AccountBalanceCache provideAccountBalanceCache(CacheModule instance,
      OrdersRepository ordersRepository, Schedulers schedulers, TickProvider ticksCache,
      TradeFormatter tradeFormatter) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountBalanceCache(ordersRepository, schedulers, ticksCache, tradeFormatter));
  }
}
