/*
 * Names the two KYC sections that KycSectionVerificationStatus reports on separately.
 */
package com.brilaria.core.domain.user.model

enum class KycSections {
    QUESTIONNAIRE,
    ADDITIONAL_DOCUMENTS
}
