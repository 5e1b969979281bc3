/*
 * Assembles an ObserveAccountBalanceEquityUseCase from six dependencies: an orders repository, a
 * ticks manager, an account balance cache, an accounts repository, a trade formatter and a
 * coroutine dispatcher. Each dependency sits behind its own final provider field, set once when
 * the factory is made. get() resolves all six and passes them positionally to newInstance, which
 * calls the constructor. Unlike the authorization factories, the dispatcher comes last in every
 * parameter list here.
 */
package com.brilaria.core.domain.balance.usecase;

import com.brilaria.core.domain.account.repository.AccountsRepository;
import com.brilaria.core.domain.balance.repository.AccountBalanceCache;
import com.brilaria.core.domain.orders.repository.OrdersRepository;
import com.brilaria.core.domain.ticker.TicksManager;
import com.brilaria.core.domain.trade.TradeFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ObserveAccountBalanceEquityUseCase_Factory implements Factory<ObserveAccountBalanceEquityUseCase> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<TicksManager> ticksManagerProvider;

  private final Provider<AccountBalanceCache> accountBalanceCacheProvider;

  private final Provider<AccountsRepository> accountsRepositoryProvider;

  private final Provider<TradeFormatter> tradeFormatterProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // Stores each provider without resolving it, so no dependency is created until get() is called.
  // Fields are assigned in the same order as the parameters.
  public ObserveAccountBalanceEquityUseCase_Factory(Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<TicksManager> ticksManagerProvider,
      Provider<AccountBalanceCache> accountBalanceCacheProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<TradeFormatter> tradeFormatterProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.ticksManagerProvider = ticksManagerProvider;
    this.accountBalanceCacheProvider = accountBalanceCacheProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.tradeFormatterProvider = tradeFormatterProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  // Queries the six providers left to right: orders, ticks, cache, accounts, formatter,
  // dispatcher. If any provider throws, the later ones are not asked and no use case is returned.
  // A successful call always builds a new instance.
  @Override
  public ObserveAccountBalanceEquityUseCase get() {
    return newInstance(ordersRepositoryProvider.get(), ticksManagerProvider.get(), accountBalanceCacheProvider.get(), accountsRepositoryProvider.get(), tradeFormatterProvider.get(), dispatcherProvider.get());
  }

  // Wraps each of the six javax.inject providers with Providers.asDaggerProvider before storing
  // them. Argument order must match the constructor, since values are passed positionally.
  public static ObserveAccountBalanceEquityUseCase_Factory create(
      javax.inject.Provider<OrdersRepository> ordersRepositoryProvider,
      javax.inject.Provider<TicksManager> ticksManagerProvider,
      javax.inject.Provider<AccountBalanceCache> accountBalanceCacheProvider,
      javax.inject.Provider<AccountsRepository> accountsRepositoryProvider,
      javax.inject.Provider<TradeFormatter> tradeFormatterProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ObserveAccountBalanceEquityUseCase_Factory(Providers.asDaggerProvider(ordersRepositoryProvider), Providers.asDaggerProvider(ticksManagerProvider), Providers.asDaggerProvider(accountBalanceCacheProvider), Providers.asDaggerProvider(accountsRepositoryProvider), Providers.asDaggerProvider(tradeFormatterProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  // Takes providers that already have the stored type and passes them through unchanged.
  public static ObserveAccountBalanceEquityUseCase_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<TicksManager> ticksManagerProvider,
      Provider<AccountBalanceCache> accountBalanceCacheProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<TradeFormatter> tradeFormatterProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ObserveAccountBalanceEquityUseCase_Factory(ordersRepositoryProvider, ticksManagerProvider, accountBalanceCacheProvider, accountsRepositoryProvider, tradeFormatterProvider, dispatcherProvider);
  }

  // Lets a caller build the use case from six ready objects without any provider. The order
  // mirrors the use case constructor, ending with the dispatcher.
  public static ObserveAccountBalanceEquityUseCase newInstance(OrdersRepository ordersRepository,
      TicksManager ticksManager, AccountBalanceCache accountBalanceCache,
      AccountsRepository accountsRepository, TradeFormatter tradeFormatter,
      CoroutineDispatcher dispatcher) {
    return new ObserveAccountBalanceEquityUseCase(ordersRepository, ticksManager, accountBalanceCache, accountsRepository, tradeFormatter, dispatcher);
  }
}
