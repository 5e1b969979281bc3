/*
 * Lists the two answers to the beneficial-owner question, each pairing a stable string id with a
 * localized label resource for display.
 */
package com.brilaria.feature.profile.kyc.questionnaire.beneficial_owner.model

import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText

enum class BeneficialOwnerType(
    val id: String,
    val text: UiText,
) {

    SOLE(
        id = "sole",
        text = UiText.StringResource(R.string.kyc_beneficial_owner_sole),
    ),

    MULTIPLE(
        id = "multiple",
        text = UiText.StringResource(R.string.kyc_beneficial_owner_multiple),
    ),

    ;

}
