/*
 * Translates swap code strings into SwapOption entries or their titles, and both functions
 * recognise the same three codes.
 */
package com.brilaria.feature.profile.accounts.my_accounts.account_creation.utils

import com.brilaria.designsystem.UiText
import com.brilaria.feature.profile.accounts.my_accounts.account_creation.model.SwapOption

/**
 * Keys are ignored and unrecognised codes are dropped, so the list can be shorter than the map and
 * repeated codes repeat options.
 */
fun Map<String, String>.toSwapOptionList(): List<SwapOption> {
    return mapNotNull { (_, value) ->
        when (value) {
            ""   -> SwapOption.REGULAR
            "F"  -> SwapOption.SWAP_FEE
            "S"  -> SwapOption.SWAP_FREE
            else -> null
        }
    }
}

/**
 * Unlike the list mapping, an unknown code yields UiText.Empty instead of being skipped.
 */
fun String.toSwapDisplay(): UiText {
    return when (this) {
        ""  -> SwapOption.REGULAR.title
        "F" -> SwapOption.SWAP_FEE.title
        "S" -> SwapOption.SWAP_FREE.title
        else -> UiText.Empty
    }
}
