/*
 * Draws a rounded stepper row made of a minus button, a centered decimal text field and a plus
 * button, with thin dividers between them. The caller owns the text, because the field only shows
 * the `value` passed in. Edits go through a filter and reach `onValueChange` only when they pass.
 * The buttons never change the text themselves. They only report a direction through
 * `onStepChange`, so the caller applies the step and any limits.
 */
package com.brilaria.designsystem.component.input

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.R
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.designsystem.theme.forexColors
import com.brilaria.designsystem.util.repeatingClickable

/**
 * Matches the whole string as optional digits, an optional single dot, then optional digits. For
 * example, "12", "12.", ".5" and "" match, while "-1", "1,5" and "1.2.3" do not.
 */
private val onlyDecimalRegex: Regex = Regex("^\\d*\\.?\\d*$")

/**
 * The caller must feed the accepted text back into `value`, or typed characters never appear. No
 * bounds or clamping happen here, and stepping is governed only by the two enabled flags.
 */
@Composable
fun ForexStepInputField(
    modifier: Modifier = Modifier,
    value: String,
    plusEnabled: Boolean = true,
    minusEnabled: Boolean = true,
    color: Color = forexColors.primarySurface,
    onValueChange: (String) -> Unit = {},
    onStepChange: (Boolean) -> Unit = {},
) {

    // The clip comes before the background so the fill is cut to the 14dp rounded corners. In the
    // other order the corners would paint square.
    Row(
        modifier = modifier
            .clip(shape = RoundedCornerShape(14.dp))
            .background(color = color),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // onStepChange receives false for minus and true for plus, and each button is gated only by its
        // own enabled flag.
        StepButton(onClick = { onStepChange(false) }, isPlus = false, enabled = minusEnabled)

        // Left Divider
        VerticalDivider(
            modifier = Modifier.height(48.dp),
            thickness = .5.dp,
            color = ForexTheme.colors.borderOnBackgroundPrimary
        )

        // The weight gives the field all the width left after the two 48dp buttons and the
        // dividers.
        InputField(Modifier.weight(1f), value = value, color = color, onValueChange = onValueChange)

        // Right Divider
        VerticalDivider(
            modifier = Modifier.height(48.dp),
            thickness = .5.dp,
            color = ForexTheme.colors.borderOnBackgroundPrimary
        )

        StepButton(onClick = { onStepChange(true) }, isPlus = true, enabled = plusEnabled)

    }

}

@Composable
private fun InputField(
    modifier: Modifier = Modifier,
    onValueChange: (String) -> Unit,
    color: Color = forexColors.primarySurface,
    value: String
) {
    // It is remembered so the same interaction source survives recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    TextField(
        value = value,
        onValueChange = { newValue ->
            val isValid = newValue.isEmpty() || onlyDecimalRegex.matches(newValue)
            val isSingleDecimalPoint =
                !newValue.contains(".") || newValue.indexOf('.') == newValue.lastIndexOf('.')
            if (isValid && isSingleDecimalPoint) {
                // Partial text like "." or "5." is forwarded as is, so the caller has to cope with
                // text that does not parse as a number.
                onValueChange(newValue)
            }
        },
        singleLine = true,
        interactionSource = interactionSource,
        colors = TextFieldDefaults.colors(
            focusedContainerColor = color,
            unfocusedContainerColor = color,
            focusedIndicatorColor = color,
            unfocusedIndicatorColor = color
        ),
        textStyle = ForexTheme.typography.title3SemiBold16.copy(
            color = ForexTheme.colors.primaryOnLight,
            textAlign = TextAlign.Center
        ),
        modifier = modifier
            .height(48.dp)
            .wrapContentHeight(align = Alignment.CenterVertically),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
    )
}

@Composable
private fun StepButton(onClick: () -> Unit = {}, isPlus: Boolean, enabled: Boolean) {
    val interactionSource = remember { MutableInteractionSource() }
    val action = if (isPlus) painterResource(R.drawable.ic_plus_24)
    else painterResource(R.drawable.ic_minus_24)

    // Each button is a fixed 48dp square, matching the 48dp height of the field and the dividers
    // so the row lines up.
    Column(
        modifier = Modifier
            .size(48.dp)
            .repeatingClickable(
                interactionSource,
                enabled = enabled,
                onClick = onClick
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Icon(
            painter = action,
            contentDescription = null,
            tint = ForexTheme.colors.primaryOnLight
        )
    }
}

@Composable
@ForexThemePreviews
private fun Preview() {
    ForexTheme {

    }
}
