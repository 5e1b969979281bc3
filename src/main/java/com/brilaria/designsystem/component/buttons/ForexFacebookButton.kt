/*
 * Draws a full-width Facebook sign-in style button with an icon followed by a text label, built on
 * ForexContentButton. The public composable passes its own colors, from a private helper that
 * reads theme colors, and 20dp horizontal padding, then lays out the icon and label in a Row. A
 * preview renders it inside ForexTheme.
 */
package com.brilaria.designsystem.component.buttons

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun ForexFacebookButton(
    modifier: Modifier = Modifier,
    text: UiText,
    onClick: () -> Unit = {}
) {
    // fillMaxWidth is chained after the caller's modifier, so the button fills whatever width that
    // modifier leaves.
    ForexContentButton(
        modifier = modifier.fillMaxWidth(),
        onClick = onClick,
        colors = facebookButtonColors(),
        contentPadding = PaddingValues(horizontal = 20.dp)
    ) {
        // Arrangement.Start keeps the icon and label together at the left edge instead of centring
        // them.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // A null contentDescription leaves the icon unlabelled for accessibility, so the Text
            // below is what describes the button.
            Image(
                painter = painterResource(id = R.drawable.ic_facebook),
                contentDescription = null,
                modifier = Modifier.padding(end = 12.dp),
            )

            // The label colour is set here from the theme, so it does not come from the button's
            // colour set.
            Text(
                text = text.asString(),
                color = ForexTheme.colors.primaryOnLight,
                style = ForexTheme.typography.buttonLargeMedium14
            )
        }
    }
}

@Composable
private fun facebookButtonColors(): ButtonColors {
    // Only the enabled and disabled container colours are overridden, and every other colour keeps
    // the ButtonDefaults value.
    return ButtonDefaults.buttonColors(
        containerColor = ForexTheme.colors.facebookButtonDefault,
        disabledContainerColor = ForexTheme.colors.primaryButtonDisabled,
    )
}

@Preview
@Composable
private fun FacebookButtonPreview() {
    // The preview passes true to ForexTheme and a fixed DynamicString label, so it runs without
    // string resources.
    ForexTheme(true) {
        ForexFacebookButton(text = UiText.DynamicString("Facebook"))
    }
}
