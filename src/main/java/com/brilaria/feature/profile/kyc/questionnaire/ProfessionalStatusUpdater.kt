/*
 * Stores each Boolean it receives as enabledContinue in the view model's professional status
 * state. Update reapplies the copy if another writer changed the state in between.
 */
package com.brilaria.feature.profile.kyc.questionnaire

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class ProfessionalStatusUpdater(
    private val viewModel: KycQuestionnaireViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel._professionalStatusUiState.update { state ->
            state.copy(
                enabledContinue = value,
            )
        }
    }
}
