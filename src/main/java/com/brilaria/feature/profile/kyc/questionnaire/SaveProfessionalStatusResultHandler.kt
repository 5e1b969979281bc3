package com.brilaria.feature.profile.kyc.questionnaire

import kotlinx.coroutines.flow.update

/**
 * Error handler for saving the professional status.
 * Resets `loading = false` via [KycQuestionnaireViewModel._professionalStatusUiState].
 *
 * @param viewModel The [KycQuestionnaireViewModel] whose professional-status UI state is updated.
 */
internal class SaveProfessionalStatusResultHandler(private val viewModel: KycQuestionnaireViewModel) : (Exception, Void?) -> Unit {
    override fun invoke(error: Exception, result: Void?) {
        // The exception is dropped; the professional-status state keeps its entered values and
        // only loading is set back to false.
        viewModel._professionalStatusUiState.update { it.copy(loading = false) }
    }

}
