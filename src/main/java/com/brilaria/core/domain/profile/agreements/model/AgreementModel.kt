/*
 * One agreement entry: its type, a UI text title and a URL string.
 */
package com.brilaria.core.domain.profile.agreements.model

import com.brilaria.designsystem.UiText

data class AgreementModel(
    val type: AgreementType,
    val title: UiText,
    val url: String
)
