/*
 * Answers status questions for each KYC section by drawing on one of two sources: QUESTIONNAIRE
 * reads the raw string in KycStatusData through the String extensions in KycStatus, while
 * ADDITIONAL_DOCUMENTS reads flags on KycVerificationStatus. Each query is an exhaustive when
 * expression, so adding a KycSections value forces every method here to handle it.
 */
package com.brilaria.core.domain.user.model

import com.brilaria.core.domain.verification.model.kyc.KycVerificationStatus

class KycSectionVerificationStatus(
    private val kycStatusData: KycStatusData,
    private val kycVerificationStatus: KycVerificationStatus
) {

    fun isRequired(section: KycSections) = when (section) {
        KycSections.QUESTIONNAIRE -> kycStatusData.value.kycIsRequired()
        KycSections.ADDITIONAL_DOCUMENTS -> kycVerificationStatus.isRequired
    }

    fun isInProgress(section: KycSections) = when (section) {
        KycSections.QUESTIONNAIRE -> kycStatusData.value.kycIsInProgress()
        KycSections.ADDITIONAL_DOCUMENTS -> kycVerificationStatus.isInProgress
    }

    fun isUnderReview(section: KycSections) = when (section) {
        KycSections.QUESTIONNAIRE -> kycStatusData.value.kycIsUnderReview()
        KycSections.ADDITIONAL_DOCUMENTS -> kycVerificationStatus.isUnderReview
    }

    /**
     * For documents, either the rejected or the declined flag counts as rejected.
     */
    fun isRejected(section: KycSections) = when (section) {
        KycSections.QUESTIONNAIRE -> kycStatusData.value.kycIsDeclined()
        KycSections.ADDITIONAL_DOCUMENTS ->
            kycVerificationStatus.isRejected || kycVerificationStatus.isDeclined
    }

    fun isApproved(section: KycSections) = when (section) {
        KycSections.QUESTIONNAIRE -> kycStatusData.value.kycIsApproved()
        KycSections.ADDITIONAL_DOCUMENTS -> kycVerificationStatus.isApproved
    }
}
