/*
 * Draws one profile detail row of fixed 48dp height: a tinted icon, a value clipped to a single
 * line, and an optional small confirm button that calls back to the caller. A preview renders it
 * inside the theme.
 */
package com.brilaria.feature.profile.profile_details.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.buttons.ForexButton
import com.brilaria.designsystem.component.buttons.model.ButtonSize
import com.brilaria.designsystem.theme.ForexTheme

@Composable
internal fun ProfileDetailsDataItem(
    modifier: Modifier = Modifier,
    value: String,
    iconRes: Int,
    showButton: Boolean,
    onButtonClick: () -> Unit = {},
) {
    Row(
        modifier = modifier
            .height(48.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The null content description makes screen readers skip the icon, so only the value text
        // is announced.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            tint = ForexTheme.colors.primaryOnLight
        )
        Spacer(modifier = Modifier.width(12.dp))
        // Weight 1f gives the text whatever width the icon, the 12dp spacer and the button leave
        // over. A long value is then cut with an ellipsis rather than pushing the button out of
        // the row.
        Row(modifier = Modifier.weight(1f)) {
            Text(
                text = value,
                style = ForexTheme.typography.body1Regular14.copy(color = ForexTheme.colors.primaryOnLight),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
            )
        }

        // When showButton is false, the weighted text stretches to the end padding, and
        // onButtonClick is never used.
        if (showButton) {
            // The label is always the order_settings_confirm string, whatever the value shows.
            ForexButton(
                text = UiText.StringResource(R.string.order_settings_confirm),
                size = ButtonSize.SMALL,
                shape = RoundedCornerShape(12.dp),
                onClick = onButtonClick,
                modifier = Modifier.padding(start = 12.dp)
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    ForexTheme {
        // The preview sets showButton to true with the default no-op click, so it shows the
        // narrowest text area.
        ProfileDetailsDataItem(
            value = "1234567890",
            iconRes = R.drawable.ic_checked_verified,
            showButton = true,
        )
    }
}
