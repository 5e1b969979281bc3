/*
 * Draws a tappable rounded card for one account. The top row holds the name, the server name in
 * capitals and an optional tinted arrow. Below it, three stat tiles show gain, followers and
 * account age. Gain arrives as a Double and is rounded to an Int for its tile, while followers and
 * age pass through unchanged. The two previews render the same sample data under the light and
 * dark themes.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.accounts.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.theme.ForexTheme

import kotlin.math.roundToInt

@Composable
public fun OtherAccountCard(
    modifier: Modifier = Modifier,
    accountName: UiText,
    serverName: UiText,
    gain: Double,
    followers: Int,
    accountAge: Int,
    onClick: () -> Unit,
    showArrow: Boolean = false
) {
    // Modifier order matters here: background fills the caller's bounds with 20 dp corners,
    // padding then insets the content by 16 dp, and clickable comes last, so it covers only the
    // inset area.
    Column(
        modifier = modifier
            .background(
                color = ForexTheme.colors.primarySurface,
                shape = RoundedCornerShape(20.dp)
            )
            .padding(16.dp)
            .clickable {
                onClick()
            }
    ) {
        // Top alignment keeps the arrow level with the top of the account name rather than centred
        // on both text lines.
        Row(verticalAlignment = Alignment.Top) {
            Column {
                // Turning off includeFontPadding removes the font's extra top and bottom space, so
                // the 4 dp bottom padding is the real gap to the server line.
                Text(
                    modifier = Modifier.padding(bottom = 4.dp),
                    text = accountName.asString(),
                    style = ForexTheme.typography.subtitle1Bold16.copy(
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    ),
                    color = ForexTheme.colors.primaryOnLight
                )

                // Kotlin's uppercase() uses invariant rules, so "demo-server-01" shows as
                // "DEMO-SERVER-01" whatever the device locale.
                Text(
                    text = serverName.asString().uppercase(),
                    style = ForexTheme.typography.body1Regular14.copy(
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    ),
                    color = ForexTheme.colors.secondaryOnLight
                )
            }
            // The weighted spacer takes up all free width, pushing the arrow to the right edge;
            // without the arrow it simply fills the row.
            Spacer(Modifier.weight(1f))
            if (showArrow) {
                // A null description marks the arrow as decorative, since the whole card already
                // handles the click.
                Image(
                    painterResource(R.drawable.ic_arrow_32),
                    contentDescription = null,
                    modifier = Modifier,
                    colorFilter = ColorFilter.tint(ForexTheme.colors.primaryOnLight)
                )
            }
        }
        // SpaceBetween spreads the three tiles across the full width, and the 8 dp end padding on
        // the first two keeps a minimum gap.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // roundToInt rounds half up, so 160.6 becomes 161 and 2.5 becomes 3. It throws on NaN
            // and clamps values beyond the Int range.
            OtherAccountStatsCard(
                modifier = Modifier.padding(end = 8.dp),
                title = UiText.StringResource(
                    com.brilaria.core.common.R.string.leader_archived_accounts_gain_title
                ),
                value = gain.roundToInt(),
                cardType = CardType.GAIN
            )
            OtherAccountStatsCard(
                modifier = Modifier.padding(end = 8.dp),
                title = UiText.StringResource(
                    com.brilaria.core.common.R.string.leader_archived_accounts_followers_title
                ),
                value = followers,
                cardType = CardType.FOLLOWERS
            )
            OtherAccountStatsCard(
                title = UiText.StringResource(
                    com.brilaria.core.common.R.string.leader_archived_accounts_age_title
                ),
                value = accountAge,
                cardType = CardType.ACCOUNT_AGE,
            )
        }
    }
}

@Preview
@Composable
private fun ActiveAccountCardPreview() {
    // The false flag selects the light palette for this preview.
    ForexTheme(false) {
        OtherAccountCard(
            accountName = UiText.DynamicString("Sample Account"),
            serverName = UiText.DynamicString("demo-server-01"),
            gain = 160.6,
            followers = 52,
            accountAge = 420,
            onClick = {},
            showArrow = true
        )
    }
}

@Preview
@Composable
private fun ActiveAccountCardDarkPreview() {
    // The true flag selects the dark palette, with the same data as the light preview.
    ForexTheme(true) {
        OtherAccountCard(
            accountName = UiText.DynamicString("Sample Account"),
            serverName = UiText.DynamicString("demo-server-01"),
            gain = 160.6,
            followers = 52,
            accountAge = 420,
            onClick = {},
            showArrow = true
        )
    }
}
