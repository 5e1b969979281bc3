package com.brilaria.feature.profile.kyc.questionnaire

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class TradingExperienceUpdater(
    private val viewModel: KycQuestionnaireViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // update retries on contention, and copy keeps every field except canContinue
        // unchanged.
        viewModel._tradingExperienceUiState.update { state ->
            state.copy(
                canContinue = value,
            )
        }
    }
}
