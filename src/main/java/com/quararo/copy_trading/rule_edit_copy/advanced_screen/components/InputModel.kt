/*
 * Immutable state the input sheet renders; the defaults describe an empty field with Done disabled
 * and no error.
 */
package com.quararo.copy_trading.rule_edit_copy.advanced_screen.components

import com.brilaria.designsystem.UiText

data class InputModel(
    val input: String = "",
    val canProceed: Boolean = false,
    val isError: Boolean = false,
    val error: UiText? = null,
    val title: UiText = UiText.Empty,
    val placeHolder: UiText = UiText.Empty,
)
