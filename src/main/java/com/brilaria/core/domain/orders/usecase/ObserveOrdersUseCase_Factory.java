/*
 * Builds ObserveOrdersUseCase objects as a Dagger Factory that keeps one Provider for each of its
 * fourteen dependencies, covering repositories, mappers, formatters, caches, settings, a locale
 * function and the Android Context. A call to get resolves every provider in constructor order and
 * hands the values to newInstance, which holds the only call to the use-case constructor. The two
 * create overloads differ only in whether they first adapt javax.inject providers to Dagger's
 * Provider type. The factory keeps no state beyond the providers and caches nothing, so each get
 * yields a new use case.
 */
package com.brilaria.core.domain.orders.usecase;

import android.content.Context;

import com.brilaria.core.domain.account.repository.AccountsRepository;
import com.brilaria.core.domain.balance.repository.AccountBalanceCache;
import com.brilaria.core.domain.instruments.mapper.InstrumentMapper;
import com.brilaria.core.domain.instruments.repository.InstrumentsRepository;
import com.brilaria.core.domain.orders.repository.OrdersRepository;
import com.brilaria.core.domain.orders.util.OrderFormatters;
import com.brilaria.core.domain.storage.settings.repository.Settings;
import com.brilaria.core.domain.ticker.TickProvider;
import com.brilaria.core.domain.ticker.repository.TicksRepository;
import com.brilaria.core.domain.trade.TradeFormatter;
import com.brilaria.core.domain.utils.CalcWrapper;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ObserveOrdersUseCase_Factory implements Factory<ObserveOrdersUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<TicksRepository> ticksRepositoryProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<InstrumentsRepository> instrumentsRepositoryProvider;

  private final Provider<InstrumentMapper> instrumentMapperProvider;

  private final Provider<AccountsRepository> accountsRepositoryProvider;

  private final Provider<CalcWrapper> calcWrapperProvider;

  /**
   * Despite its name, this supplies a TradeFormatter, not a trade value.
   */
  private final Provider<TradeFormatter> tradeProvider;

  /**
   * Supplies the TickProvider. It is distinct from ticksRepositoryProvider, which supplies
   * TicksRepository, so the two must not be confused when arguments are reordered.
   */
  private final Provider<TickProvider> ticksProvider;

  private final Provider<AccountBalanceCache> accountBalanceCacheProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<OrderFormatters> orderFormatterProvider;

  /**
   * Supplies a Function0<String>, which is the function object itself and not a resolved string.
   * The factory never invokes it, so any locale text is produced later, whenever the use case
   * calls the function.
   */
  private final Provider<Function0<String>> localeProvider;

  private final Provider<Context> contextProvider;

  /**
   * Keeps the providers without calling any of them, so building this factory does no dependency
   * work and cannot fail because a dependency fails.
   */
  public ObserveOrdersUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<TicksRepository> ticksRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<InstrumentsRepository> instrumentsRepositoryProvider,
      Provider<InstrumentMapper> instrumentMapperProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<CalcWrapper> calcWrapperProvider, Provider<TradeFormatter> tradeProvider,
      Provider<TickProvider> ticksProvider,
      Provider<AccountBalanceCache> accountBalanceCacheProvider,
      Provider<Settings> settingsProvider, Provider<OrderFormatters> orderFormatterProvider,
      Provider<Function0<String>> localeProvider, Provider<Context> contextProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.ticksRepositoryProvider = ticksRepositoryProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.instrumentsRepositoryProvider = instrumentsRepositoryProvider;
    this.instrumentMapperProvider = instrumentMapperProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.calcWrapperProvider = calcWrapperProvider;
    this.tradeProvider = tradeProvider;
    this.ticksProvider = ticksProvider;
    this.accountBalanceCacheProvider = accountBalanceCacheProvider;
    this.settingsProvider = settingsProvider;
    this.orderFormatterProvider = orderFormatterProvider;
    this.localeProvider = localeProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ObserveOrdersUseCase get() {
    // All fourteen providers are called on every get, from the dispatcher through to the Context,
    // in left-to-right argument order. A provider that throws stops the rest from being called and
    // no use case is built. Each of the fourteen types is different, so a misordered argument is a
    // compile error rather than a silent swap.
    return newInstance(dispatcherProvider.get(), ticksRepositoryProvider.get(), ordersRepositoryProvider.get(), instrumentsRepositoryProvider.get(), instrumentMapperProvider.get(), accountsRepositoryProvider.get(), calcWrapperProvider.get(), tradeProvider.get(), ticksProvider.get(), accountBalanceCacheProvider.get(), settingsProvider.get(), orderFormatterProvider.get(), localeProvider.get(), contextProvider.get());
  }

  public static ObserveOrdersUseCase_Factory create(
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<TicksRepository> ticksRepositoryProvider,
      javax.inject.Provider<OrdersRepository> ordersRepositoryProvider,
      javax.inject.Provider<InstrumentsRepository> instrumentsRepositoryProvider,
      javax.inject.Provider<InstrumentMapper> instrumentMapperProvider,
      javax.inject.Provider<AccountsRepository> accountsRepositoryProvider,
      javax.inject.Provider<CalcWrapper> calcWrapperProvider,
      javax.inject.Provider<TradeFormatter> tradeProvider,
      javax.inject.Provider<TickProvider> ticksProvider,
      javax.inject.Provider<AccountBalanceCache> accountBalanceCacheProvider,
      javax.inject.Provider<Settings> settingsProvider,
      javax.inject.Provider<OrderFormatters> orderFormatterProvider,
      javax.inject.Provider<Function0<String>> localeProvider,
      javax.inject.Provider<Context> contextProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider, keeping the same
    // fourteen-argument order as the constructor.
    return new ObserveOrdersUseCase_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(ticksRepositoryProvider), Providers.asDaggerProvider(ordersRepositoryProvider), Providers.asDaggerProvider(instrumentsRepositoryProvider), Providers.asDaggerProvider(instrumentMapperProvider), Providers.asDaggerProvider(accountsRepositoryProvider), Providers.asDaggerProvider(calcWrapperProvider), Providers.asDaggerProvider(tradeProvider), Providers.asDaggerProvider(ticksProvider), Providers.asDaggerProvider(accountBalanceCacheProvider), Providers.asDaggerProvider(settingsProvider), Providers.asDaggerProvider(orderFormatterProvider), Providers.asDaggerProvider(localeProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static ObserveOrdersUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<TicksRepository> ticksRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<InstrumentsRepository> instrumentsRepositoryProvider,
      Provider<InstrumentMapper> instrumentMapperProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<CalcWrapper> calcWrapperProvider, Provider<TradeFormatter> tradeProvider,
      Provider<TickProvider> ticksProvider,
      Provider<AccountBalanceCache> accountBalanceCacheProvider,
      Provider<Settings> settingsProvider, Provider<OrderFormatters> orderFormatterProvider,
      Provider<Function0<String>> localeProvider, Provider<Context> contextProvider) {
    // For callers that already hold Dagger Providers, which pass straight through.
    return new ObserveOrdersUseCase_Factory(dispatcherProvider, ticksRepositoryProvider, ordersRepositoryProvider, instrumentsRepositoryProvider, instrumentMapperProvider, accountsRepositoryProvider, calcWrapperProvider, tradeProvider, ticksProvider, accountBalanceCacheProvider, settingsProvider, orderFormatterProvider, localeProvider, contextProvider);
  }

  public static ObserveOrdersUseCase newInstance(CoroutineDispatcher dispatcher,
      TicksRepository ticksRepository, OrdersRepository ordersRepository,
      InstrumentsRepository instrumentsRepository, InstrumentMapper instrumentMapper,
      AccountsRepository accountsRepository, CalcWrapper calcWrapper, TradeFormatter trade,
      TickProvider ticksProvider, AccountBalanceCache accountBalanceCache, Settings settings,
      OrderFormatters orderFormatter, Function0<String> locale, Context context) {
    // Forwards the arguments in the exact order of the use-case constructor. If that constructor
    // gains or loses a parameter, this method, get and both create overloads all have to change
    // together.
    return new ObserveOrdersUseCase(dispatcher, ticksRepository, ordersRepository, instrumentsRepository, instrumentMapper, accountsRepository, calcWrapper, trade, ticksProvider, accountBalanceCache, settings, orderFormatter, locale, context);
  }
}
