/*
 * Helpers for account cards: one shortens text by appending an ellipsis, and the other maps a
 * server account type string to a localized label.
 */
package com.brilaria.feature.profile.accounts.accounts_shared.utils

import androidx.compose.runtime.Composable
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText

/**
 * The result can run three characters past maxLength, so "abcdef" with maxLength 4 gives
 * "abcd...". A negative maxLength makes take throw.
 */
fun limitedText(text: String, maxLength: Int): String {
    return if (text.length > maxLength) {
        text.take(maxLength) + "..."
    } else {
        text
    }
}

/**
 * Matching is exact and case-sensitive, and "pro_stp" and "classic_ndd" share one label.
 */
@Composable
fun getAccountTradeTypeText(serverType: String): UiText = when (serverType) {
    "cent_ndd" -> UiText.StringResource(R.string.cent_ndd)
    "pro_stp", "classic_ndd" -> UiText.StringResource(R.string.classic_ndd)
    "cent" -> UiText.StringResource(R.string.cent)
    "demo" -> UiText.StringResource(R.string.demo)
    "classic" -> UiText.StringResource(R.string.classic)
    "pro_stp_standard" -> UiText.StringResource(R.string.st_pro_stp)
    // Unknown server types fall back to the demo label
    else -> UiText.StringResource(R.string.demo)
}
