/*
 * Assisted-injection view model that passes a runtime leader id and period value, plus the
 * Hilt-provided traded-instruments use case, straight to BaseAllInstrumentsViewModel without
 * adding behaviour of its own.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.components.all_instruments_bottom_sheet

import dagger.hilt.android.lifecycle.HiltViewModel
import com.brilaria.core.domain.leaders.GetLeaderTradedInstrumentsUseCase
import com.brilaria.feature.copy_trading.leaders.leader_overview.base.BaseAllInstrumentsViewModel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

@HiltViewModel(assistedFactory = AllInstrumentsBottomSheetViewModel.Factory::class)
class AllInstrumentsBottomSheetViewModel @AssistedInject constructor(
    @Assisted leaderId: Int,
    @Assisted periodValue: String,
    getLeaderTradedInstruments: GetLeaderTradedInstrumentsUseCase,
) : BaseAllInstrumentsViewModel(leaderId, periodValue, getLeaderTradedInstruments) {

    @AssistedFactory
    interface Factory {
        fun create(leaderId: Int, periodValue: String): AllInstrumentsBottomSheetViewModel
    }
}
