/*
 * Stores each Boolean it receives as canFinalise in the view model's sign state. Copy leaves every
 * other field of that state as it was.
 */
package com.brilaria.feature.profile.kyc.questionnaire

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class SignUpdater(
    private val viewModel: KycQuestionnaireViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel._signUiState.update { state ->
            state.copy(
                canFinalise = value,
            )
        }
    }
}
