/*
 * Produces BalanceEquityFormatter instances, each wrapping a TradeFormatter taken from a single
 * provider. create fixes the provider, get() resolves it, and newInstance runs the constructor.
 */
package com.brilaria.core.domain.balance.formatter;

import com.brilaria.core.domain.trade.TradeFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BalanceEquityFormatter_Factory implements Factory<BalanceEquityFormatter> {
  private final Provider<TradeFormatter> tradeProvider;

  public BalanceEquityFormatter_Factory(Provider<TradeFormatter> tradeProvider) {
    this.tradeProvider = tradeProvider;
  }

  // Queries the provider on every call. Whether successive formatters share one TradeFormatter is
  // decided by that provider, not here.
  @Override
  public BalanceEquityFormatter get() {
    return newInstance(tradeProvider.get());
  }

  public static BalanceEquityFormatter_Factory create(
      javax.inject.Provider<TradeFormatter> tradeProvider) {
    return new BalanceEquityFormatter_Factory(Providers.asDaggerProvider(tradeProvider));
  }

  public static BalanceEquityFormatter_Factory create(Provider<TradeFormatter> tradeProvider) {
    return new BalanceEquityFormatter_Factory(tradeProvider);
  }

  public static BalanceEquityFormatter newInstance(TradeFormatter trade) {
    return new BalanceEquityFormatter(trade);
  }
}
