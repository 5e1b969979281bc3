/*
 * Adapts InstrumentOverviewViewModel_Factory to the InstrumentOverviewViewModel.Factory interface:
 * create forwards the instrument id and button type to the delegate's get. The static create
 * methods wrap one new adapter in InstanceFactory, so the provider they return hands out that same
 * adapter object on every request.
 */
package com.brilaria.feature.self_trading.instrument_card.vm;

import com.brilaria.feature.self_trading.instrument_card.overview.components.trade.TradeButtonType;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class InstrumentOverviewViewModel_Factory_Impl implements InstrumentOverviewViewModel.Factory {
  private final InstrumentOverviewViewModel_Factory delegateFactory;

  /**
   * The constructor is package-private, so code outside this package obtains the adapter only
   * through the static create methods.
   */
  InstrumentOverviewViewModel_Factory_Impl(InstrumentOverviewViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public InstrumentOverviewViewModel create(String instrumentId,
      TradeButtonType requestionButton) {
    return delegateFactory.get(instrumentId, requestionButton);
  }

  public static Provider<InstrumentOverviewViewModel.Factory> create(
      InstrumentOverviewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new InstrumentOverviewViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<InstrumentOverviewViewModel.Factory> createFactoryProvider(
      InstrumentOverviewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new InstrumentOverviewViewModel_Factory_Impl(delegateFactory));
  }
}
