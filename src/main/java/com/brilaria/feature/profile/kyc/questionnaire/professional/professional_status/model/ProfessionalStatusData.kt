package com.brilaria.feature.profile.kyc.questionnaire.professional.professional_status.model

/**
 * One professional status of the deprecated [ProfessionalStatus] object, keyed by its id.
 */
data class ProfessionalStatusData(
    val id: String,
)
