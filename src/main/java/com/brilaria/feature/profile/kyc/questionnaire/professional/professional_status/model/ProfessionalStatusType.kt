/*
 * Lists the four professional status options of the questionnaire, pairing each id string with a
 * string resource for the text shown to the user.
 */
package com.brilaria.feature.profile.kyc.questionnaire.professional.professional_status.model

import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText

/**
 * The id strings equal those in the deprecated ProfessionalStatus object, so a value from either
 * one can be matched to the other by id.
 */
enum class ProfessionalStatusType(
    val id: String,
    val text: UiText,
) {
    EMPLOYED(
        id = "employed",
        text = UiText.StringResource(R.string.kyc_intro_professional_status_option_employed),
    ),
    SELF_EMPLOYED(
        id = "self_employed",
        text = UiText.StringResource(R.string.kyc_intro_professional_status_option_self_employed),
    ),
    UNEMPLOYED(
        id = "unemployed",
        text = UiText.StringResource(R.string.kyc_intro_professional_status_option_unemployed),
    ),
    RETIRED(
        id = "retired",
        text = UiText.StringResource(R.string.kyc_intro_professional_status_option_retired),
    ),
}
