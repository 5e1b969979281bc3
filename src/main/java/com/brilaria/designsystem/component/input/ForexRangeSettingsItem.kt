/*
 * Renders a card where the user enters a range as two side-by-side text fields split by a dash,
 * with a title above and an optional error line below. The composable keeps no state: both values
 * come from the caller, and each edit goes out through onMinChange or onMaxChange, so the caller
 * must store the new text and pass it back for the field to change. Both fields share the hint
 * symbol, keyboard type and length limit settings. The two previews only apply the light and dark
 * theme.
 */
package com.brilaria.designsystem.component.input

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.theme.ForexTheme

/**
 * With the defaults both values start empty and edits go to no-op callbacks, so the fields stay
 * empty unless the caller wires state in.
 */
@Composable
fun ForexRangeSettingsItem(
    modifier: Modifier = Modifier,
    title: UiText,
    minValue: String = "",
    maxValue: String = "",
    onMinChange: (String) -> Unit = {},
    onMaxChange: (String) -> Unit = {},
    minHint: UiText = UiText.Empty,
    maxHint: UiText = UiText.Empty,
    inputSymbol: UiText = UiText.Empty,
    error: UiText? = null,
    keyboardType: KeyboardType = KeyboardType.Number,
    valueMaxLength: Int? = null
) {
    // heightIn sets only a minimum, so the card can grow past 132dp, for example when the error
    // line is shown.
    Card(
        modifier = modifier.heightIn(min = 132.dp),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = ForexTheme.colors.primarySurface)
    ) {
        // The background repeats the card's container colour, so the column matches the card
        // surface.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(ForexTheme.colors.primarySurface),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title.asString(),
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 12.dp),
                color = ForexTheme.colors.primaryOnLight,
                style = ForexTheme.typography.subtitle2Medium14,
            )

            Row(
                modifier = Modifier.padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both fields take weight(1f), so they split the row width left after the dash and
                // its 10dp padding, each getting half.
                ForexBasicTextField(
                    modifier = Modifier.weight(1f),
                    value = minValue,
                    placeholder = minHint,
                    maxLength = valueMaxLength,
                    onValueChange = onMinChange,
                    keyboardType = keyboardType,
                    suffix = inputSymbol
                )

                Text(
                    text = "-",
                    modifier = Modifier.padding(horizontal = 10.dp),
                    style = ForexTheme.typography.caption1Regular14.copy(color = ForexTheme.colors.primaryOnLight)
                )

                ForexBasicTextField(
                    modifier = Modifier.weight(1f),
                    value = maxValue,
                    placeholder = maxHint,
                    maxLength = valueMaxLength,
                    onValueChange = onMaxChange,
                    keyboardType = keyboardType,
                    suffix = inputSymbol
                )
            }

            // A null error hides the line, and any non-null value is shown below the row in the
            // danger colour.
            if (error != null) {
                Text(
                    text = error.asString(),
                    modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp),
                    color = ForexTheme.colors.dangerousPrimaryButtonDefault,
                    style = ForexTheme.typography.caption2Regular12,
                )
            }
        }
    }
}



@Preview(name = "Light", showBackground = true)
@Composable
private fun Preview() {
    // The theme wraps empty content, so this preview draws nothing from this file.
    ForexTheme {

    }
}

@Preview(name = "Dark")
@Composable
private fun PreviewDark() {
    ForexTheme(
        darkTheme = true
    ) {

    }
}
