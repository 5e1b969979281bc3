/*
 * Builds ObserveAccountOverviewOpenOrdersUseCase instances from eleven injected dependencies. The
 * constructor stores one provider per dependency. Each get() pulls one value from every provider
 * in declaration order and passes them to newInstance, which calls the use case constructor
 * directly. The two create overloads differ only in provider type: one adapts javax.inject
 * providers with Providers.asDaggerProvider, the other takes Dagger providers unchanged. The
 * stored providers are the only state kept between calls.
 */
package com.brilaria.core.domain.account_overview.usecase;

import com.brilaria.core.domain.account.repository.AccountsRepository;
import com.brilaria.core.domain.balance.repository.AccountBalanceCache;
import com.brilaria.core.domain.instruments.helper.InstrumentIconHelper;
import com.brilaria.core.domain.instruments.repository.InstrumentsRepository;
import com.brilaria.core.domain.orders.repository.OrdersRepository;
import com.brilaria.core.domain.storage.settings.repository.Settings;
import com.brilaria.core.domain.ticker.TickProvider;
import com.brilaria.core.domain.ticker.repository.TicksRepository;
import com.brilaria.core.domain.trade.TradeFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ObserveAccountOverviewOpenOrdersUseCase_Factory implements Factory<ObserveAccountOverviewOpenOrdersUseCase> {
  /**
   * Provider fields are read only inside get(), so no dependency is resolved when the factory is
   * built, only when a use case is requested.
   */
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<InstrumentsRepository> instrumentsRepositoryProvider;

  private final Provider<AccountBalanceCache> accountBalanceCacheProvider;

  private final Provider<AccountsRepository> accountsRepositoryProvider;

  /**
   * Despite its name, this field supplies a TickProvider instance, separate from the
   * TicksRepository provider below; the two reach the use case as distinct constructor arguments.
   */
  private final Provider<TickProvider> ticksProvider;

  private final Provider<TicksRepository> ticksRepositoryProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<InstrumentIconHelper> iconHelperProvider;

  /**
   * Supplies a TradeFormatter, which the use case receives as its parameter named trade.
   */
  private final Provider<TradeFormatter> tradeProvider;

  /**
   * Supplies the Function0 itself, not a String; the factory never invokes it and passes the
   * function object on unchanged.
   */
  private final Provider<Function0<String>> localeProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ObserveAccountOverviewOpenOrdersUseCase_Factory(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<InstrumentsRepository> instrumentsRepositoryProvider,
      Provider<AccountBalanceCache> accountBalanceCacheProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<TickProvider> ticksProvider, Provider<TicksRepository> ticksRepositoryProvider,
      Provider<Settings> settingsProvider, Provider<InstrumentIconHelper> iconHelperProvider,
      Provider<TradeFormatter> tradeProvider, Provider<Function0<String>> localeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Stores the providers without calling them or checking for null, so a null provider only
    // fails, with a NullPointerException, on the first get().
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.instrumentsRepositoryProvider = instrumentsRepositoryProvider;
    this.accountBalanceCacheProvider = accountBalanceCacheProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.ticksProvider = ticksProvider;
    this.ticksRepositoryProvider = ticksRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.iconHelperProvider = iconHelperProvider;
    this.tradeProvider = tradeProvider;
    this.localeProvider = localeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ObserveAccountOverviewOpenOrdersUseCase get() {
    // Java evaluates these arguments left to right, so providers are queried in this order; if one
    // throws, later ones are not queried and no use case is built. Every call constructs a new use
    // case, while whether the dependencies themselves are shared depends on how each provider
    // supplies them.
    return newInstance(ordersRepositoryProvider.get(), instrumentsRepositoryProvider.get(), accountBalanceCacheProvider.get(), accountsRepositoryProvider.get(), ticksProvider.get(), ticksRepositoryProvider.get(), settingsProvider.get(), iconHelperProvider.get(), tradeProvider.get(), localeProvider.get(), dispatcherProvider.get());
  }

  /**
   * Accepts javax.inject providers and adapts each with Providers.asDaggerProvider before
   * delegating to the constructor; since the Dagger Provider extends the javax.inject one, callers
   * passing Dagger providers resolve to the more specific overload below instead.
   */
  public static ObserveAccountOverviewOpenOrdersUseCase_Factory create(
      javax.inject.Provider<OrdersRepository> ordersRepositoryProvider,
      javax.inject.Provider<InstrumentsRepository> instrumentsRepositoryProvider,
      javax.inject.Provider<AccountBalanceCache> accountBalanceCacheProvider,
      javax.inject.Provider<AccountsRepository> accountsRepositoryProvider,
      javax.inject.Provider<TickProvider> ticksProvider,
      javax.inject.Provider<TicksRepository> ticksRepositoryProvider,
      javax.inject.Provider<Settings> settingsProvider,
      javax.inject.Provider<InstrumentIconHelper> iconHelperProvider,
      javax.inject.Provider<TradeFormatter> tradeProvider,
      javax.inject.Provider<Function0<String>> localeProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ObserveAccountOverviewOpenOrdersUseCase_Factory(Providers.asDaggerProvider(ordersRepositoryProvider), Providers.asDaggerProvider(instrumentsRepositoryProvider), Providers.asDaggerProvider(accountBalanceCacheProvider), Providers.asDaggerProvider(accountsRepositoryProvider), Providers.asDaggerProvider(ticksProvider), Providers.asDaggerProvider(ticksRepositoryProvider), Providers.asDaggerProvider(settingsProvider), Providers.asDaggerProvider(iconHelperProvider), Providers.asDaggerProvider(tradeProvider), Providers.asDaggerProvider(localeProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  /**
   * Passes Dagger providers straight to the constructor with no wrapping.
   */
  public static ObserveAccountOverviewOpenOrdersUseCase_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<InstrumentsRepository> instrumentsRepositoryProvider,
      Provider<AccountBalanceCache> accountBalanceCacheProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<TickProvider> ticksProvider, Provider<TicksRepository> ticksRepositoryProvider,
      Provider<Settings> settingsProvider, Provider<InstrumentIconHelper> iconHelperProvider,
      Provider<TradeFormatter> tradeProvider, Provider<Function0<String>> localeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ObserveAccountOverviewOpenOrdersUseCase_Factory(ordersRepositoryProvider, instrumentsRepositoryProvider, accountBalanceCacheProvider, accountsRepositoryProvider, ticksProvider, ticksRepositoryProvider, settingsProvider, iconHelperProvider, tradeProvider, localeProvider, dispatcherProvider);
  }

  /**
   * Builds the use case from ready values, bypassing providers; get() delegates here. Because
   * every parameter has a distinct type, passing arguments out of order fails to compile rather
   * than binding the wrong dependency.
   */
  public static ObserveAccountOverviewOpenOrdersUseCase newInstance(
      OrdersRepository ordersRepository, InstrumentsRepository instrumentsRepository,
      AccountBalanceCache accountBalanceCache, AccountsRepository accountsRepository,
      TickProvider ticksProvider, TicksRepository ticksRepository, Settings settings,
      InstrumentIconHelper iconHelper, TradeFormatter trade, Function0<String> locale,
      CoroutineDispatcher dispatcher) {
    return new ObserveAccountOverviewOpenOrdersUseCase(ordersRepository, instrumentsRepository, accountBalanceCache, accountsRepository, ticksProvider, ticksRepository, settings, iconHelper, trade, locale, dispatcher);
  }
}
