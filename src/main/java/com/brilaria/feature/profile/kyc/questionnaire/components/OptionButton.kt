/*
 * Draws one full-width answer row for a questionnaire: a Material3 button with a left-aligned
 * label and, on its right, either a checkmark when selected or an empty placeholder. The caller
 * owns the selection state and the click handler and passes both in; the button only shows that
 * state and never changes it. A private colors helper takes the container color from the theme,
 * and a preview renders one unselected option.
 */
package com.brilaria.feature.profile.kyc.questionnaire.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun OptionButton(
    modifier: Modifier = Modifier,
    text: UiText,
    selected: Boolean = false,
    onClick: () -> Unit = {},
) {
    // heightIn sets only a 56dp minimum, so a label that wraps onto several lines makes the button
    // taller instead of being clipped.
    Button(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp),
        onClick = onClick,
        colors = colors(),
        shape = RoundedCornerShape(20.dp),
        content = {
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 16.dp),
                text = text.asString(),
                color = ForexTheme.colors.primaryOnLight,
                textAlign = TextAlign.Start,
                style = ForexTheme.typography.body1Medium14,
            )

            if (selected) {
                // Because contentDescription is null, accessibility services do not announce the
                // checkmark itself.
                Icon(
                    modifier = Modifier.padding(start = 8.dp),
                    painter = painterResource(R.drawable.ic_checkmark_primary),
                    contentDescription = null,
                    tint = ForexTheme.colors.primaryOnLight,
                )
            } else {
                // Holds a 24dp slot where the checkmark would be. Padding comes after size, so the
                // 8dp start padding falls inside those 24dp rather than adding to them.
                Spacer(
                    modifier = Modifier
                        .size(24.dp)
                        .padding(start = 8.dp),
                )
            }
        },
    )
}

@Composable
private fun colors(): ButtonColors = ButtonDefaults.buttonColors(
    containerColor = ForexTheme.colors.primarySurface,
)

@Preview(showBackground = true)
@Composable
private fun Preview() {
    ForexTheme(true) {
        OptionButton(
            modifier = Modifier.padding(horizontal = 24.dp),
            text = UiText.DynamicString("Generic questionnaire option"),
            selected = false,
        ) {
        }
    }
}
