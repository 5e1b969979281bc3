/*
 * Six colors for a selectable setting option: text, container and border, each with selected and
 * unselected variants.
 */
package com.brilaria.designsystem.component

import androidx.compose.ui.graphics.Color

data class ForexSettingSelectableOptionColors(
    val selectedText: Color,
    val unselectedText: Color,
    val selectedContainer: Color,
    val unselectedContainer: Color,
    val selectedBorder: Color,
    val unselectedBorder: Color
)
