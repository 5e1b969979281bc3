/*
 * Supplies a BalanceEquityFormatter by resolving a TradeFormatter from its provider and passing it
 * to FormatterModule.provideBalanceEquityFormatter. get() does this on every call without caching.
 * The static provideBalanceEquityFormatter lets a caller supply an already resolved
 * TradeFormatter.
 */
package com.ixlatec.app.di;

import com.brilaria.core.domain.balance.formatter.BalanceEquityFormatter;
import com.brilaria.core.domain.trade.TradeFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FormatterModule_ProvideBalanceEquityFormatterFactory implements Factory<BalanceEquityFormatter> {
  private final FormatterModule module;

  private final Provider<TradeFormatter> tradeFormatterProvider;

  public FormatterModule_ProvideBalanceEquityFormatterFactory(FormatterModule module,
      Provider<TradeFormatter> tradeFormatterProvider) {
    this.module = module;
    this.tradeFormatterProvider = tradeFormatterProvider;
  }

  @Override
  public BalanceEquityFormatter get() {
    return provideBalanceEquityFormatter(module, tradeFormatterProvider.get());
  }

  public static FormatterModule_ProvideBalanceEquityFormatterFactory create(FormatterModule module,
      javax.inject.Provider<TradeFormatter> tradeFormatterProvider) {
    // Adapts the javax.inject.Provider into Dagger's internal Provider so the stored field has a
    // single type.
    return new FormatterModule_ProvideBalanceEquityFormatterFactory(module, Providers.asDaggerProvider(tradeFormatterProvider));
  }

  public static FormatterModule_ProvideBalanceEquityFormatterFactory create(FormatterModule module,
      Provider<TradeFormatter> tradeFormatterProvider) {
    return new FormatterModule_ProvideBalanceEquityFormatterFactory(module, tradeFormatterProvider);
  }

  public static BalanceEquityFormatter provideBalanceEquityFormatter(FormatterModule instance,
      TradeFormatter tradeFormatter) {
    // A null formatter from the module raises NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideBalanceEquityFormatter(tradeFormatter));
  }
}
