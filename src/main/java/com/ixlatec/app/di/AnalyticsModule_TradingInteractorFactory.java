/*
 * Supplies a TradingAnalyticsInteractor by passing the ForexEventSender from its provider to
 * AnalyticsModule.tradingInteractor on every get(), keeping no instance between calls.
 */
package com.ixlatec.app.di;

import com.brilaria.analytics.analytics.ForexEventSender;
import com.brilaria.analytics.analytics.interactors.trading.TradingAnalyticsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AnalyticsModule_TradingInteractorFactory implements Factory<TradingAnalyticsInteractor> {
  private final AnalyticsModule module;

  private final Provider<ForexEventSender> senderProvider;

  public AnalyticsModule_TradingInteractorFactory(AnalyticsModule module,
      Provider<ForexEventSender> senderProvider) {
    this.module = module;
    this.senderProvider = senderProvider;
  }

  @Override
  public TradingAnalyticsInteractor get() {
    // The sender is requested from its provider each time, so whether one sender is shared depends
    // on how that provider is bound, not on this class.
    return tradingInteractor(module, senderProvider.get());
  }

  public static AnalyticsModule_TradingInteractorFactory create(AnalyticsModule module,
      javax.inject.Provider<ForexEventSender> senderProvider) {
    // javax.inject providers are adapted with Providers.asDaggerProvider before being stored.
    return new AnalyticsModule_TradingInteractorFactory(module, Providers.asDaggerProvider(senderProvider));
  }

  public static AnalyticsModule_TradingInteractorFactory create(AnalyticsModule module,
      Provider<ForexEventSender> senderProvider) {
    return new AnalyticsModule_TradingInteractorFactory(module, senderProvider);
  }

  public static TradingAnalyticsInteractor tradingInteractor(AnalyticsModule instance,
      ForexEventSender sender) {
    // A null interactor from the module causes checkNotNullFromProvides to throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.tradingInteractor(sender));
  }
}
