/*
 * Holds fixed professional status values, each a ProfessionalStatusData with only an id string; it
 * is deprecated in favour of ProfessionalStatusType.
 */
package com.brilaria.feature.profile.kyc.questionnaire.professional.professional_status.model

@Deprecated("Use new one enum ProfessionalStatusType")
object ProfessionalStatus {
    val EMPLOYED = ProfessionalStatusData(
        id = "employed",
    )
    val SELF_EMPLOYED = ProfessionalStatusData(
        id = "self_employed",
    )
    val UNEMPLOYED = ProfessionalStatusData(
        id = "unemployed",
    )
    val RETIRED = ProfessionalStatusData(
        id = "retired",
    )
    /**
     * This is a getter, so every access builds a new list in the order employed, self employed,
     * unemployed, retired.
     */
    val list
        get() = listOf(EMPLOYED, SELF_EMPLOYED, UNEMPLOYED, RETIRED)
}
