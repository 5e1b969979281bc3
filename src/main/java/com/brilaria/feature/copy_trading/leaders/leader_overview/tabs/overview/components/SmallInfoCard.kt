/*
 * Shows a small centred block of an icon, a title label and a larger value, either alone or inside
 * a ForexCard. SmallInfoCard passes its inputs unchanged to SmallInfoCompact, adding 16dp padding
 * and horizontal centring inside the card. The two previews render the card in light and dark
 * themes using platform resources.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.overview.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.component.ForexCard
import com.brilaria.designsystem.theme.ForexTheme

/**
 * The caller's modifier sizes and places the card itself, while the inner content always gets the
 * fixed 16dp padding.
 */
@Composable
fun SmallInfoCard(
    modifier: Modifier = Modifier,
    @StringRes title: Int,
    @DrawableRes icon: Int,
    text: String
) {
    ForexCard(modifier = modifier) {
        SmallInfoCompact(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(16.dp),
            title = title,
            icon = icon,
            text = text
        )
    }
}

/**
 * Title is a string resource id resolved during composition, whereas text is shown as given, so
 * callers pass already formatted values.
 */
@Composable
fun SmallInfoCompact(
    modifier: Modifier = Modifier,
    @StringRes title: Int,
    @DrawableRes icon: Int,
    text: String
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Padding comes before size, so the image stays 24dp and the block gains a 12dp gap below
        // it; the null description leaves the icon out of accessibility.
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier
                .padding(bottom = 12.dp)
                .size(24.dp)
        )

        // The label uses the secondary colour and smaller body style so the value below stands
        // out.
        Text(
            text = stringResource(id = title),
            modifier = Modifier.padding(bottom = 4.dp),
            style = ForexTheme.typography.body1Regular14,
            color = ForexTheme.colors.secondaryOnLight
        )

        Text(
            text = text,
            style = ForexTheme.typography.heading1Medium20,
            color = ForexTheme.colors.primaryOnLight
        )
    }
}

@Preview
@Composable
private fun Preview() {
    // Uses only android.R resources, so the preview needs no app strings or drawables.
    ForexTheme {
        SmallInfoCard(
            title = android.R.string.copyUrl,
            icon = android.R.drawable.ic_menu_info_details,
            text = "Text"
        )
    }
}

@Preview
@Composable
private fun PreviewDark() {
    ForexTheme(darkTheme = true) {
        SmallInfoCard(
            title = android.R.string.dialog_alert_title,
            icon = android.R.drawable.ic_dialog_info,
            text = "Text"
        )
    }
}
