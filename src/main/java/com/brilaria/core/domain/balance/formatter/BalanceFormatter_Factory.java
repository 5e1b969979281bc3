/*
 * Creates BalanceFormatter objects from an Android Context and a TradeFormatter, each held behind
 * its own provider. get() resolves both and passes them to newInstance, which runs the
 * constructor, so every call yields a separate formatter.
 */
package com.brilaria.core.domain.balance.formatter;

import android.content.Context;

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
public final class BalanceFormatter_Factory implements Factory<BalanceFormatter> {
  private final Provider<Context> contextProvider;

  private final Provider<TradeFormatter> tradeProvider;

  public BalanceFormatter_Factory(Provider<Context> contextProvider,
      Provider<TradeFormatter> tradeProvider) {
    this.contextProvider = contextProvider;
    this.tradeProvider = tradeProvider;
  }

  // The context is resolved before the trade formatter because arguments are evaluated left to
  // right.
  @Override
  public BalanceFormatter get() {
    return newInstance(contextProvider.get(), tradeProvider.get());
  }

  // Converts the javax.inject providers with Providers.asDaggerProvider, so the stored fields have
  // one type regardless of which overload built the factory.
  public static BalanceFormatter_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<TradeFormatter> tradeProvider) {
    return new BalanceFormatter_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(tradeProvider));
  }

  public static BalanceFormatter_Factory create(Provider<Context> contextProvider,
      Provider<TradeFormatter> tradeProvider) {
    return new BalanceFormatter_Factory(contextProvider, tradeProvider);
  }

  public static BalanceFormatter newInstance(Context context, TradeFormatter trade) {
    return new BalanceFormatter(context, trade);
  }
}
