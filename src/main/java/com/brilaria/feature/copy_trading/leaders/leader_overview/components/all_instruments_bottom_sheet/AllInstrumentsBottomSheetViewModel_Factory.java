/*
 * Builds AllInstrumentsBottomSheetViewModel from two caller-supplied values, leaderId and
 * assetClass, plus one injected use case. It offers no no-argument get(), so it does not implement
 * Factory. The caller passes the runtime values to get(int, String), which fetches the use case
 * from the provider and forwards all three to newInstance.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.components.all_instruments_bottom_sheet;

import com.brilaria.core.domain.leaders.GetLeaderTradedInstrumentsUseCase;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AllInstrumentsBottomSheetViewModel_Factory {
  private final Provider<GetLeaderTradedInstrumentsUseCase> getLeaderTradedInstrumentsProvider;

  public AllInstrumentsBottomSheetViewModel_Factory(
      Provider<GetLeaderTradedInstrumentsUseCase> getLeaderTradedInstrumentsProvider) {
    this.getLeaderTradedInstrumentsProvider = getLeaderTradedInstrumentsProvider;
  }

  /**
   * The provider is queried on every call, and leaderId and assetClass are passed through
   * unchanged, with no check on their range or on null.
   */
  public AllInstrumentsBottomSheetViewModel get(int leaderId, String assetClass) {
    return newInstance(leaderId, assetClass, getLeaderTradedInstrumentsProvider.get());
  }

  public static AllInstrumentsBottomSheetViewModel_Factory create(
      javax.inject.Provider<GetLeaderTradedInstrumentsUseCase> getLeaderTradedInstrumentsProvider) {
    return new AllInstrumentsBottomSheetViewModel_Factory(Providers.asDaggerProvider(getLeaderTradedInstrumentsProvider));
  }

  public static AllInstrumentsBottomSheetViewModel_Factory create(
      Provider<GetLeaderTradedInstrumentsUseCase> getLeaderTradedInstrumentsProvider) {
    return new AllInstrumentsBottomSheetViewModel_Factory(getLeaderTradedInstrumentsProvider);
  }

  public static AllInstrumentsBottomSheetViewModel newInstance(int leaderId, String assetClass,
      GetLeaderTradedInstrumentsUseCase getLeaderTradedInstruments) {
    return new AllInstrumentsBottomSheetViewModel(leaderId, assetClass, getLeaderTradedInstruments);
  }
}
