/*
 * Draws a full-width sign-in button with a Google icon followed by a text label, built on
 * ForexContentButton. ForexGoogleButton turns the UiText into a string when it composes, passes
 * the click handler through unchanged and takes its colors from googleButtonColors.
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
fun ForexGoogleButton(
    modifier: Modifier = Modifier,
    text: UiText,
    onClick: () -> Unit = {},
) {
    // The padding sets only start to 20dp, so the top, end and bottom padding are zero;
    // fillMaxWidth is added after the caller's modifier.
    ForexContentButton(
        modifier = modifier.fillMaxWidth(),
        onClick = onClick,
        colors = googleButtonColors(),
        contentPadding = PaddingValues(start = 20.dp),
        content = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The null contentDescription makes accessibility services skip the icon and read
                // only the label.
                Image(
                    painter = painterResource(id = R.drawable.ic_google),
                    contentDescription = null,
                    modifier = Modifier.padding(end = 12.dp),
                )
                // The explicit theme color replaces the button's content color, so the label color
                // stays the same when the button is disabled.
                Text(
                    text = text.asString(),
                    style = ForexTheme.typography.buttonLargeMedium14,
                    color = ForexTheme.colors.primaryOnDark,
                )
            }
        },
    )
}

/**
 * Only the container colors are overridden; the content colors keep the ButtonDefaults values.
 */
@Composable
private fun googleButtonColors(): ButtonColors = ButtonDefaults.buttonColors(
    containerColor = ForexTheme.colors.primary,
    disabledContainerColor = ForexTheme.colors.primaryButtonDisabled,
)

@Preview
@Composable
private fun GoogleButtonPreview() {
    ForexGoogleButton(
        text = UiText.DynamicString("Sign In with Google"),
    )
}
