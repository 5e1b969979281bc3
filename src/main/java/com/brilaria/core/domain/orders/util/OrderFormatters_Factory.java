/*
 * Builds OrderFormatters objects for Dagger from five dependency providers: an icon helper, a
 * trade formatter, an accounts repository, a tick provider and settings. The constructor only
 * stores the providers. Each get() call asks every provider for a value and passes the five
 * results to newInstance, which calls the OrderFormatters constructor, so each get() yields a new
 * OrderFormatters. The two static create overloads build the factory, one from javax.inject
 * providers that it adapts first, the other from Dagger providers as they are.
 */
package com.brilaria.core.domain.orders.util;

import com.brilaria.core.domain.account.repository.AccountsRepository;
import com.brilaria.core.domain.instruments.helper.InstrumentIconHelper;
import com.brilaria.core.domain.storage.settings.repository.Settings;
import com.brilaria.core.domain.ticker.TickProvider;
import com.brilaria.core.domain.trade.TradeFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class OrderFormatters_Factory implements Factory<OrderFormatters> {
  /**
   * The providers are held rather than their values, so no dependency is resolved until get()
   * runs.
   */
  private final Provider<InstrumentIconHelper> iconHelperProvider;

  private final Provider<TradeFormatter> tradeProvider;

  private final Provider<AccountsRepository> accountsRepositoryProvider;

  private final Provider<TickProvider> ticksProvider;

  private final Provider<Settings> settingsProvider;

  public OrderFormatters_Factory(Provider<InstrumentIconHelper> iconHelperProvider,
      Provider<TradeFormatter> tradeProvider, Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<TickProvider> ticksProvider, Provider<Settings> settingsProvider) {
    this.iconHelperProvider = iconHelperProvider;
    this.tradeProvider = tradeProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.ticksProvider = ticksProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public OrderFormatters get() {
    // Java evaluates arguments left to right, so the providers are queried in field order, from
    // the icon helper first to settings last.
    return newInstance(iconHelperProvider.get(), tradeProvider.get(), accountsRepositoryProvider.get(), ticksProvider.get(), settingsProvider.get());
  }

  /**
   * The single constructor accepts only Dagger providers, so each javax.inject provider is first
   * wrapped with Providers.asDaggerProvider.
   */
  public static OrderFormatters_Factory create(
      javax.inject.Provider<InstrumentIconHelper> iconHelperProvider,
      javax.inject.Provider<TradeFormatter> tradeProvider,
      javax.inject.Provider<AccountsRepository> accountsRepositoryProvider,
      javax.inject.Provider<TickProvider> ticksProvider,
      javax.inject.Provider<Settings> settingsProvider) {
    return new OrderFormatters_Factory(Providers.asDaggerProvider(iconHelperProvider), Providers.asDaggerProvider(tradeProvider), Providers.asDaggerProvider(accountsRepositoryProvider), Providers.asDaggerProvider(ticksProvider), Providers.asDaggerProvider(settingsProvider));
  }

  public static OrderFormatters_Factory create(Provider<InstrumentIconHelper> iconHelperProvider,
      Provider<TradeFormatter> tradeProvider, Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<TickProvider> ticksProvider, Provider<Settings> settingsProvider) {
    return new OrderFormatters_Factory(iconHelperProvider, tradeProvider, accountsRepositoryProvider, ticksProvider, settingsProvider);
  }

  /**
   * Builds the object without going through any provider, for callers that already hold all five
   * dependencies; get() also uses this, so construction happens in one place.
   */
  public static OrderFormatters newInstance(InstrumentIconHelper iconHelper, TradeFormatter trade,
      AccountsRepository accountsRepository, TickProvider ticks, Settings settings) {
    return new OrderFormatters(iconHelper, trade, accountsRepository, ticks, settings);
  }
}
