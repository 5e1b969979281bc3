package com.brilaria.feature.profile.kyc.questionnaire

import kotlinx.coroutines.flow.update

/**
 * Error handler for saving the financial info.
 * Resets `loading = false` via [KycQuestionnaireViewModel._financialUiState].
 *
 * @param viewModel The [KycQuestionnaireViewModel] whose financial UI state is updated.
 */
internal class SaveFinancialInfoResultHandler(private val viewModel: KycQuestionnaireViewModel) : (Exception, Void?) -> Unit {
    override fun invoke(error: Exception, result: Void?) {
        // update retries the copy if the state changes concurrently, so fields written meanwhile
        // are kept and only loading resets.
        viewModel._financialUiState.update { it.copy(investmentGoalsLoading = false) }

    }

}
