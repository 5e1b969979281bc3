/*
 * Wraps one nullable beneficial owner string as KYC data.
 */
package com.brilaria.core.domain.kyc.model

data class KycBeneficialOwner(
    val beneficialOwner: String?
)
