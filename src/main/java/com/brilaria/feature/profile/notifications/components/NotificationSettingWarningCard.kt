/*
 * Draws a full-width, tappable warning strip that shows a message with a trailing chevron, plus
 * light and dark previews of it. The red background rounds only its top corners, and the whole
 * strip's colours and text style come from ForexTheme.
 */
package com.brilaria.feature.profile.notifications.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.theme.ForexTheme

/**
 * The default no-op onClick still leaves the strip clickable, so taps ripple but do nothing.
 */
@Composable
fun NotificationSettingWarningCard(
    message: UiText,
    onClick: () -> Unit = {},
) {
    // Background comes before padding, so the red fill also covers the 16 dp by 4 dp inset.
    // Clickable comes after padding, so the touch and ripple area stops at that inset.
    Row(
        modifier = Modifier
            .background(
                color = ForexTheme.colors.redBackground,
                RoundedCornerShape(
                    topStart = 20.dp,
                    topEnd = 20.dp
                )
            )
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .padding(horizontal = 16.dp, vertical = 4.dp)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight gives the text all the width the chevron leaves, so long messages wrap
        // instead of pushing the icon off the edge.
        Text(
            text = message.asString(),
            modifier = Modifier.weight(1f).fillMaxWidth(1f),
            color = ForexTheme.colors.dangerousPrimaryButtonDefault,
            textAlign = TextAlign.Start,
            style = ForexTheme.typography.body1Regular14
        )
        // A null contentDescription makes accessibility services skip the chevron and read only
        // the message.
        Icon(
            painter = painterResource(R.drawable.ic_chevron_16),
            contentDescription = null,
            tint = ForexTheme.colors.dangerousPrimaryButtonDefault
        )
    }
}

@Preview
@Composable
private fun NotificationSettingWarningPreview() {
    // The preview needs ForexTheme because the card reads its colours and typography from it.
    ForexTheme {
        NotificationSettingWarningCard(message = UiText.DynamicString("Включить в настройках телефона"))
    }
}

@Preview
@Composable
private fun NotificationSettingWarningPreviewDark() {
    ForexTheme(darkTheme = true) {
        NotificationSettingWarningCard(message = UiText.DynamicString("Включить в настройках телефона"))
    }
}
