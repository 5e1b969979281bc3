/*
 * Draws a rounded card with an icon, a title and a switch in one row, plus an optional divider and
 * subtitle below. The switch state is hoisted: the card shows whatever `checked` it is given and
 * reports taps through `onCheckedChange`. The caller must pass the new value back in for the
 * switch to move. With the default no-op callback, the switch stays where it was set.
 */
package com.brilaria.feature.profile.privacy_security

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import com.brilaria.designsystem.R
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexSwitch
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun PrivacySecurityCheckableSection(
    modifier: Modifier = Modifier,
    title: UiText,
    subtitle: UiText? = null,
    onCheckedChange: (Boolean) -> Unit = {},
    checked: Boolean,
    @DrawableRes iconRes: Int,
) {
    // The background comes before the padding, so the 16dp inset sits inside the coloured rounded
    // shape rather than outside it.
    Box(
        modifier = modifier
            .background(
                color = ForexTheme.colors.primarySurface,
                shape = RoundedCornerShape(20.dp)
            )
            .padding(16.dp)
    ) {
        Column {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon has a null content description, so accessibility services treat it as
                // decorative. The tint recolours the drawable whatever its own colours are.
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier.padding(end = 16.dp),
                    colorFilter = ColorFilter.tint(ForexTheme.colors.primaryOnLight)
                )

                // weight(1f) gives the title all width left after the icon, spacer and switch.
                // This keeps the switch at the row's end, and a long title wraps instead of
                // pushing the switch out.
                Text(
                    text = title.asString(),
                    style = ForexTheme.typography.subtitle2Medium14.copy(
                        color = ForexTheme.colors.primaryOnLight
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                )

                Spacer(Modifier.width(16.dp))
                ForexSwitch(
                    checked = checked,
                    onCheckedChange = onCheckedChange,
                    modifier = Modifier.height(32.dp)
                )
            }

            // When there is no subtitle, the divider is skipped too, so the card is just the
            // single row.
            if (subtitle != null) {
                HorizontalDivider(
                    modifier = Modifier.padding(vertical = 16.dp),
                    color = ForexTheme.colors.dividerOnSurfacePrimary
                )

                Text(
                    text = subtitle.asString(),
                    style = ForexTheme.typography.caption2Regular12.copy(
                        color = ForexTheme.colors.secondaryOnLight
                    )
                )
            }
        }
    }
}

@Preview
@Composable
private fun PrivacySecurityCheckableSectionPreview() {
    ForexTheme(darkTheme = false) {
        // The preview passes no subtitle and no callback, so it shows only the top row with the
        // switch fixed off.
        PrivacySecurityCheckableSection(
            title = UiText.StringResource(R.string.profile_privacy_and_security_screen_allow_to_use_my_data_to_personalize_app_content_text),
            iconRes = R.drawable.ic_14_modern_profile_reset_14_modern_profile_reset_14_modern_profile_reset_14_modern_profile_reset_14_modern_profile_reset_14_modern_profile_reset,
            checked = false
        )
    }
}
