/*
 * Adapts InstrumentInfoViewModel_Factory to the InstrumentInfoViewModel.Factory interface:
 * create(instrumentId) forwards to the delegate's get, and the static methods wrap one new adapter
 * in an InstanceFactory provider.
 */
package com.brilaria.feature.self_trading.instrument_info.instrument_info;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstrumentInfoViewModel_Factory_Impl implements InstrumentInfoViewModel.Factory {
  private final InstrumentInfoViewModel_Factory delegateFactory;

  InstrumentInfoViewModel_Factory_Impl(InstrumentInfoViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public InstrumentInfoViewModel create(String instrumentId) {
    return delegateFactory.get(instrumentId);
  }

  // Both static methods build the same kind of provider, which returns one adapter instance on
  // every get(); they differ only in the Provider type they declare.
  public static Provider<InstrumentInfoViewModel.Factory> create(
      InstrumentInfoViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new InstrumentInfoViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<InstrumentInfoViewModel.Factory> createFactoryProvider(
      InstrumentInfoViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new InstrumentInfoViewModel_Factory_Impl(delegateFactory));
  }
}
