/*
 * Draws one settings row as a rounded card on the theme's primary surface. The row holds a tinted
 * icon, a title, an optional subtitle and a trailing arrow, all centred vertically. The whole card
 * reacts to taps through onClick. A preview renders the row without a subtitle in light and dark
 * themes.
 */
package com.brilaria.feature.profile.privacy_security

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun PrivacySecuritySettingItem(
    modifier: Modifier = Modifier,
    title: UiText,
    subtitle: UiText? = null,
    onClick: () -> Unit,
    @DrawableRes icon: Int
) {
    // Modifier order matters here: background is applied first so it fills the card, and clickable
    // comes before padding so the 16dp inset is tappable too.
    Box(
        modifier = modifier
            .background(
                color = ForexTheme.colors.primarySurface,
                shape = RoundedCornerShape(20.dp)
            )
            .clickable(onClick = onClick)
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon has no content description and takes the title's colour as a tint; its end
            // padding spaces it from the text.
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.padding(end = 16.dp),
                colorFilter = ColorFilter.tint(color = ForexTheme.colors.primaryOnLight)
            )
            // Weight 1f gives the title whatever width the icon, subtitle and arrow leave, which
            // pushes those items to the row's end.
            Text(
                text = title.asString(),
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                style = ForexTheme.typography.subtitle2Medium14.copy(
                    color = ForexTheme.colors.primaryOnLight
                )
            )

            // With a null subtitle nothing is emitted here, so the title sits directly beside the
            // arrow.
            if (subtitle != null) {
                Text(
                    text = subtitle.asString(),
                    style = ForexTheme.typography.subtitle2Medium14.copy(
                        color = ForexTheme.colors.secondaryOnLight
                    )
                )
            }

            Image(
                painter = painterResource(R.drawable.ic_profile_option_arrow),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
        }
    }
}

@PreviewLightDark
@Composable
private fun PrivacySecurityCheckableSectionPreview() {
    ForexTheme {
        PrivacySecuritySettingItem(
            title = UiText.DynamicString("Use face ID / touch ID"),
            icon = R.drawable.ic_security_profile,
            onClick = {}
        )
    }
}
