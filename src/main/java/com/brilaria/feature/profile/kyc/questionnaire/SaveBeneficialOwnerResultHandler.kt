package com.brilaria.feature.profile.kyc.questionnaire

/**
 * Error handler for saving the beneficial owner. Does nothing.
 */
internal object SaveBeneficialOwnerResultHandler : (Exception, Void?) -> Unit {
    /**
     * Both arguments are ignored; a failure leaves all UI state unchanged.
     */
    override fun invoke(error: Exception, result: Void?) { }

}
