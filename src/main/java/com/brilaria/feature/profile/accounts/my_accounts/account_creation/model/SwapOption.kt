/*
 * Three swap choices, each pairing a string value with a title and a description text. SWAP_FREE
 * and SWAP_FEE carry one-letter codes, while REGULAR carries an empty value.
 */
package com.brilaria.feature.profile.accounts.my_accounts.account_creation.model

import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText

/**
 * value is a plain string, not the constant name, so renaming a constant leaves it unchanged.
 */
enum class SwapOption(
    val value: String,
    val title: UiText,
    val description: UiText,
) {
    REGULAR(
        value = "",
        title = UiText.StringResource(R.string.create_account_swap_regular_title),
        description = UiText.StringResource(R.string.create_account_swap_regular_description),
    ),
    SWAP_FREE(
        value = "S",
        title = UiText.StringResource(R.string.create_account_swap_free_title),
        description = UiText.StringResource(R.string.create_account_swap_free_description),
    ),
    SWAP_FEE(
        value = "F",
        title = UiText.StringResource(R.string.create_account_swap_fee_title),
        description = UiText.StringResource(R.string.create_account_swap_fee_description),
    ),
}
