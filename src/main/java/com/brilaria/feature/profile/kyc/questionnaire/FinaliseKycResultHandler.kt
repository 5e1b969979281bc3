package com.brilaria.feature.profile.kyc.questionnaire

/**
 * Error handler for finalising the KYC questionnaire. Ignores the exception
 * and exits the questionnaire.
 *
 * @param viewModel The [KycQuestionnaireViewModel] whose questionnaire is exited.
 */
internal class FinaliseKycResultHandler(private val viewModel: KycQuestionnaireViewModel) : (Exception, Void?) -> Unit {
    /**
     * Both arguments are ignored, so every finalise failure ends the questionnaire the same way.
     */
    override fun invoke(error: Exception, result: Void?) {
        viewModel.exitQuestionnaire()
    }

}
