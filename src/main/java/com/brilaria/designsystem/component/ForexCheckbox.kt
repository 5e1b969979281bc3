/*
 * Draws a Material 3 checkbox at 22dp with colors taken from the theme. It does not toggle itself,
 * so the caller must flip checked inside onClick for a tap to show.
 */
package com.brilaria.designsystem.component

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun ForexCheckbox(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    checked: Boolean,
    onClick: () -> Unit = {}
) {
    Checkbox(
        checked = checked,
        onCheckedChange = remember(onClick) { { onClick() } },
        modifier = modifier
            .size(22.dp)
            .padding(2.dp),
        enabled = enabled,
        colors = checkboxColors()
    )
}

@Composable
private fun checkboxColors(): CheckboxColors {
    // Disabled checked box and border keep the success color, while disabled unchecked and
    // indeterminate states use the disabled color.
    return CheckboxColors(
        checkedCheckmarkColor = ForexTheme.colors.primaryOnDark,
        uncheckedCheckmarkColor = Color.Transparent,
        checkedBoxColor = ForexTheme.colors.successButtonDefault,
        uncheckedBoxColor = Color.Transparent,
        disabledCheckedBoxColor = ForexTheme.colors.successButtonDefault,
        disabledUncheckedBoxColor = Color.Transparent,
        disabledIndeterminateBoxColor = ForexTheme.colors.textIconDisabled,
        checkedBorderColor = ForexTheme.colors.successButtonDefault,
        uncheckedBorderColor = ForexTheme.colors.tertiaryOnLight,
        disabledBorderColor = ForexTheme.colors.successButtonDefault,
        disabledUncheckedBorderColor = ForexTheme.colors.textIconDisabled,
        disabledIndeterminateBorderColor = ForexTheme.colors.textIconDisabled
    )
}
