/*
 * Builds MyAccountsMapper from three provided dependencies: a currency symbol String, a
 * TradeFormatter and an Android Context. get pulls each provider once per call and hands the
 * values to newInstance, the only place the constructor is invoked. The two create overloads
 * differ only in whether the providers arrive as javax.inject or dagger.internal types.
 */
package com.brilaria.feature.profile.accounts.my_accounts.utils;

import android.content.Context;

import com.brilaria.core.domain.trade.TradeFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MyAccountsMapper_Factory implements Factory<MyAccountsMapper> {
  private final Provider<String> currencySymbolProvider;

  private final Provider<TradeFormatter> tradeFormatterProvider;

  private final Provider<Context> contextProvider;

  public MyAccountsMapper_Factory(Provider<String> currencySymbolProvider,
      Provider<TradeFormatter> tradeFormatterProvider, Provider<Context> contextProvider) {
    this.currencySymbolProvider = currencySymbolProvider;
    this.tradeFormatterProvider = tradeFormatterProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MyAccountsMapper get() {
    // Providers are read in constructor order, and nothing is cached here, so every get call
    // produces a new MyAccountsMapper.
    return newInstance(currencySymbolProvider.get(), tradeFormatterProvider.get(), contextProvider.get());
  }

  public static MyAccountsMapper_Factory create(
      javax.inject.Provider<String> currencySymbolProvider,
      javax.inject.Provider<TradeFormatter> tradeFormatterProvider,
      javax.inject.Provider<Context> contextProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider before it is stored.
    return new MyAccountsMapper_Factory(Providers.asDaggerProvider(currencySymbolProvider), Providers.asDaggerProvider(tradeFormatterProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static MyAccountsMapper_Factory create(Provider<String> currencySymbolProvider,
      Provider<TradeFormatter> tradeFormatterProvider, Provider<Context> contextProvider) {
    return new MyAccountsMapper_Factory(currencySymbolProvider, tradeFormatterProvider, contextProvider);
  }

  public static MyAccountsMapper newInstance(String currencySymbol, TradeFormatter tradeFormatter,
      Context context) {
    return new MyAccountsMapper(currencySymbol, tradeFormatter, context);
  }
}
