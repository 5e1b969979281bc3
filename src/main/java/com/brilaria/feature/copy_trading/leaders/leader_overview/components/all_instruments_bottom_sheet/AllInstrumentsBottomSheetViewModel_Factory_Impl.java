/*
 * Adapts the delegate factory to the AllInstrumentsBottomSheetViewModel.Factory interface, where
 * create(leaderId, assetClass) forwards to the delegate's get. Each static method wraps a new
 * adapter in an InstanceFactory, so the graph receives a provider that always returns that one
 * adapter. One method types the provider as javax.inject.Provider and the other as
 * dagger.internal.Provider.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.components.all_instruments_bottom_sheet;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AllInstrumentsBottomSheetViewModel_Factory_Impl implements AllInstrumentsBottomSheetViewModel.Factory {
  private final AllInstrumentsBottomSheetViewModel_Factory delegateFactory;

  AllInstrumentsBottomSheetViewModel_Factory_Impl(
      AllInstrumentsBottomSheetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AllInstrumentsBottomSheetViewModel create(int leaderId, String assetClass) {
    return delegateFactory.get(leaderId, assetClass);
  }

  public static Provider<AllInstrumentsBottomSheetViewModel.Factory> create(
      AllInstrumentsBottomSheetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AllInstrumentsBottomSheetViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AllInstrumentsBottomSheetViewModel.Factory> createFactoryProvider(
      AllInstrumentsBottomSheetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AllInstrumentsBottomSheetViewModel_Factory_Impl(delegateFactory));
  }
}
