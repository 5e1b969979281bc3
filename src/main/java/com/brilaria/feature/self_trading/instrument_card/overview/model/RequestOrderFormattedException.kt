/*
 * Holds an error's title and message as UI texts, falling back to the generic error title and
 * message when none is given.
 */
package com.brilaria.feature.self_trading.instrument_card.overview.model

import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText

data class RequestOrderFormattedException(
    val title: UiText = UiText.StringResource(R.string.title_error),
    val message: UiText = UiText.StringResource(R.string.general_error_message_default),
)
