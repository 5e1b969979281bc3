package com.brilaria.feature.profile.kyc.questionnaire

import kotlinx.coroutines.flow.update

/**
 * Error handler for the finalise call. Resets `loading`
 * in [KycQuestionnaireViewModel._signUiState].
 *
 * @param viewModel The [KycQuestionnaireViewModel] whose UI state is updated.
 */
internal class OnFinaliseResultHandler(private val viewModel: KycQuestionnaireViewModel) : (Exception, Void?) -> Unit {
    override fun invoke(error: Exception, result: Void?) {
        // Only loading is cleared; copy keeps every other field and the exception is not surfaced.
        viewModel._signUiState.update { it.copy(loading = false) }
    }

}
