/*
 * Builds ObserveSingleOrderUseCase objects as a Dagger Factory that keeps a Provider for each of
 * its twelve dependencies and resolves them all when get is called. Compared with
 * ObserveOrdersUseCase_Factory it has no InstrumentMapper or AccountsRepository, and its order
 * differs: orders before ticks repository, TradeFormatter before CalcWrapper, and OrderFormatters
 * before Settings. The create overloads either adapt javax.inject providers or accept Dagger
 * providers directly, and newInstance holds the only call to the constructor. Nothing is cached,
 * so every get produces a new use case.
 */
package com.brilaria.core.domain.orders.usecase;

import android.content.Context;

import com.brilaria.core.domain.balance.repository.AccountBalanceCache;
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

public final class ObserveSingleOrderUseCase_Factory implements Factory<ObserveSingleOrderUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<TicksRepository> ticksRepositoryProvider;

  private final Provider<InstrumentsRepository> instrumentsRepositoryProvider;

  /**
   * Supplies the TickProvider, which is separate from the TicksRepository supplied by
   * ticksRepositoryProvider.
   */
  private final Provider<TickProvider> ticksProvider;

  private final Provider<AccountBalanceCache> accountBalanceCacheProvider;

  /**
   * Named for trade but yields the TradeFormatter dependency.
   */
  private final Provider<TradeFormatter> tradeProvider;

  private final Provider<CalcWrapper> calcWrapperProvider;

  private final Provider<OrderFormatters> orderFormattersProvider;

  private final Provider<Settings> settingsProvider;

  /**
   * Yields a Function0<String> that is passed on uninvoked, so the use case decides when, and how
   * often, to produce the string.
   */
  private final Provider<Function0<String>> localeProvider;

  private final Provider<Context> contextProvider;

  /**
   * Parameter order here is what create and the injection setup must follow. Only references are
   * stored, so no provider is invoked at this point.
   */
  public ObserveSingleOrderUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<TicksRepository> ticksRepositoryProvider,
      Provider<InstrumentsRepository> instrumentsRepositoryProvider,
      Provider<TickProvider> ticksProvider,
      Provider<AccountBalanceCache> accountBalanceCacheProvider,
      Provider<TradeFormatter> tradeProvider, Provider<CalcWrapper> calcWrapperProvider,
      Provider<OrderFormatters> orderFormattersProvider, Provider<Settings> settingsProvider,
      Provider<Function0<String>> localeProvider, Provider<Context> contextProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.ticksRepositoryProvider = ticksRepositoryProvider;
    this.instrumentsRepositoryProvider = instrumentsRepositoryProvider;
    this.ticksProvider = ticksProvider;
    this.accountBalanceCacheProvider = accountBalanceCacheProvider;
    this.tradeProvider = tradeProvider;
    this.calcWrapperProvider = calcWrapperProvider;
    this.orderFormattersProvider = orderFormattersProvider;
    this.settingsProvider = settingsProvider;
    this.localeProvider = localeProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ObserveSingleOrderUseCase get() {
    // Resolves all twelve providers left to right on each call, starting with the dispatcher and
    // ending with the Context. An exception from any provider ends the call before later providers
    // run or the use case is built.
    return newInstance(dispatcherProvider.get(), ordersRepositoryProvider.get(), ticksRepositoryProvider.get(), instrumentsRepositoryProvider.get(), ticksProvider.get(), accountBalanceCacheProvider.get(), tradeProvider.get(), calcWrapperProvider.get(), orderFormattersProvider.get(), settingsProvider.get(), localeProvider.get(), contextProvider.get());
  }

  public static ObserveSingleOrderUseCase_Factory create(
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<OrdersRepository> ordersRepositoryProvider,
      javax.inject.Provider<TicksRepository> ticksRepositoryProvider,
      javax.inject.Provider<InstrumentsRepository> instrumentsRepositoryProvider,
      javax.inject.Provider<TickProvider> ticksProvider,
      javax.inject.Provider<AccountBalanceCache> accountBalanceCacheProvider,
      javax.inject.Provider<TradeFormatter> tradeProvider,
      javax.inject.Provider<CalcWrapper> calcWrapperProvider,
      javax.inject.Provider<OrderFormatters> orderFormattersProvider,
      javax.inject.Provider<Settings> settingsProvider,
      javax.inject.Provider<Function0<String>> localeProvider,
      javax.inject.Provider<Context> contextProvider) {
    // Adapts each javax.inject provider with Providers.asDaggerProvider, keeping the
    // twelve-argument order used by the constructor.
    return new ObserveSingleOrderUseCase_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(ordersRepositoryProvider), Providers.asDaggerProvider(ticksRepositoryProvider), Providers.asDaggerProvider(instrumentsRepositoryProvider), Providers.asDaggerProvider(ticksProvider), Providers.asDaggerProvider(accountBalanceCacheProvider), Providers.asDaggerProvider(tradeProvider), Providers.asDaggerProvider(calcWrapperProvider), Providers.asDaggerProvider(orderFormattersProvider), Providers.asDaggerProvider(settingsProvider), Providers.asDaggerProvider(localeProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static ObserveSingleOrderUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<TicksRepository> ticksRepositoryProvider,
      Provider<InstrumentsRepository> instrumentsRepositoryProvider,
      Provider<TickProvider> ticksProvider,
      Provider<AccountBalanceCache> accountBalanceCacheProvider,
      Provider<TradeFormatter> tradeProvider, Provider<CalcWrapper> calcWrapperProvider,
      Provider<OrderFormatters> orderFormattersProvider, Provider<Settings> settingsProvider,
      Provider<Function0<String>> localeProvider, Provider<Context> contextProvider) {
    // Passes existing Dagger Providers through unchanged.
    return new ObserveSingleOrderUseCase_Factory(dispatcherProvider, ordersRepositoryProvider, ticksRepositoryProvider, instrumentsRepositoryProvider, ticksProvider, accountBalanceCacheProvider, tradeProvider, calcWrapperProvider, orderFormattersProvider, settingsProvider, localeProvider, contextProvider);
  }

  public static ObserveSingleOrderUseCase newInstance(CoroutineDispatcher dispatcher,
      OrdersRepository ordersRepository, TicksRepository ticksRepository,
      InstrumentsRepository instrumentsRepository, TickProvider ticksProvider,
      AccountBalanceCache accountBalanceCache, TradeFormatter trade, CalcWrapper calcWrapper,
      OrderFormatters orderFormatters, Settings settings, Function0<String> locale,
      Context context) {
    // Forwards the dependencies in the use-case constructor's own order. Since every parameter
    // type is distinct, a misplaced argument will not compile.
    return new ObserveSingleOrderUseCase(dispatcher, ordersRepository, ticksRepository, instrumentsRepository, ticksProvider, accountBalanceCache, trade, calcWrapper, orderFormatters, settings, locale, context);
  }
}
