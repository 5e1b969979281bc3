/*
 * Supplies a BalanceFormatter from FormatterModule.provideBalanceFormatter, which takes a Context
 * and a TradeFormatter. get() resolves the Context first and the TradeFormatter second on each
 * call, then delegates to the static provideBalanceFormatter, which rejects a null result. The
 * create overloads differ only in whether the providers must first be wrapped from
 * javax.inject.Provider.
 */
package com.ixlatec.app.di;

import android.content.Context;

import com.brilaria.core.domain.balance.formatter.BalanceFormatter;
import com.brilaria.core.domain.trade.TradeFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FormatterModule_ProvideBalanceFormatterFactory implements Factory<BalanceFormatter> {
  private final FormatterModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TradeFormatter> tradeFormatterProvider;

  public FormatterModule_ProvideBalanceFormatterFactory(FormatterModule module,
      Provider<Context> contextProvider, Provider<TradeFormatter> tradeFormatterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.tradeFormatterProvider = tradeFormatterProvider;
  }

  @Override
  public BalanceFormatter get() {
    return provideBalanceFormatter(module, contextProvider.get(), tradeFormatterProvider.get());
  }

  public static FormatterModule_ProvideBalanceFormatterFactory create(FormatterModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<TradeFormatter> tradeFormatterProvider) {
    // Each javax.inject.Provider is wrapped with Providers.asDaggerProvider before reaching the
    // constructor.
    return new FormatterModule_ProvideBalanceFormatterFactory(module, Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(tradeFormatterProvider));
  }

  public static FormatterModule_ProvideBalanceFormatterFactory create(FormatterModule module,
      Provider<Context> contextProvider, Provider<TradeFormatter> tradeFormatterProvider) {
    return new FormatterModule_ProvideBalanceFormatterFactory(module, contextProvider, tradeFormatterProvider);
  }

  public static BalanceFormatter provideBalanceFormatter(FormatterModule instance, Context context,
      TradeFormatter tradeFormatter) {
    // Throws NullPointerException if the module returns null, so the BalanceFormatter this binding
    // yields is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideBalanceFormatter(context, tradeFormatter));
  }
}
