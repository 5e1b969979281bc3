package com.brilaria.feature.profile.kyc.questionnaire

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class FinancialFundsUpdater(
    private val viewModel: KycQuestionnaireViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // update retries on contention, and copy keeps every field except enabledOriginFundsContinue
        // unchanged.
        viewModel._financialUiState.update { state ->
            state.copy(
                enabledOriginFundsContinue = value,
            )
        }
    }
}
