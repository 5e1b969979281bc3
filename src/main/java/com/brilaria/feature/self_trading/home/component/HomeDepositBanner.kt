/*
 * Draws a rounded deposit promotion card: a background image stretched to the card's bounds, with
 * a column of title, body and two actions layered over its end side. It holds no state. The
 * caller's deposit and terms callbacks go straight to the two buttons. The terms button's icon and
 * label sit in a separate row-scoped lambda that is passed as the TextButton's content slot.
 */
package com.brilaria.feature.self_trading.home.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.buttons.ForexButton
import com.brilaria.designsystem.component.buttons.model.ButtonSize
import com.brilaria.designsystem.theme.forexColors
import com.brilaria.designsystem.theme.forexTypography

/**
 * Both the icon and the label use the same tertiary button tint, so they read as one control. The
 * icon is decorative, so it has a null description, and its 2dp end padding spaces it from the
 * label.
 */
internal val homeWelcomeBannerTermsButton: @Composable (RowScope.() -> Unit) = {
    Icon(
        painter = painterResource(R.drawable.ic_terms),
        contentDescription = null,
        modifier = Modifier.padding(end = 2.dp),
        tint = forexColors.tertiaryButtonDefault,
    )
    Text(
        text = stringResource(R.string.home_deposit_banner_terms_button),
        color = forexColors.tertiaryButtonDefault,
        style = forexTypography.body2Medium12,
    )
}

/**
 * The caller's modifier is applied before the Box's own clip and width, so any padding the caller
 * adds sits outside the rounded corners.
 */
@Composable
internal fun HomeDepositBanner(
    deposit: () -> Unit,
    openTerms: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Clipping first makes the background and every child follow the 20dp corners. The image uses
    // matchParentSize, which adds nothing to the Box's measured size, so the Column alone sets the
    // banner's height.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(20.dp))
            .fillMaxWidth()

    ) {
        // FillBounds stretches the artwork to whatever size the text column produces, without
        // keeping its aspect ratio.
        Image(
            painter = painterResource(id = R.drawable.bg_deposit_banner),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.FillBounds
        )
        // The column takes that fraction of the width and is pinned to the end, leaving the start
        // side of the background uncovered. On a 360dp banner it is about 232dp wide, and 16dp of
        // that is end padding.
        Column(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .fillMaxWidth(0.6443149f)
                .padding(
                    start = 0.dp,
                    end = 16.dp,
                    top = 16.dp,
                    bottom = 16.dp,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Title and body are each capped at two lines with an ellipsis, so long strings cannot
            // make the banner, and its stretched background, grow without limit.
            Text(
                text = stringResource(R.string.home_deposit_banner_title),
                modifier = Modifier.padding(bottom = 4.dp),
                color = Color.White,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = forexTypography.bannerSemiBold22
            )

            Text(
                text = stringResource(R.string.home_deposit_banner_body),
                modifier = Modifier
                    .padding(bottom = 12.dp),
                color = forexColors.tertiaryOnLight,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = forexTypography.caption2Regular12
            )

            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The 12dp end padding separates the deposit button from the terms link.
                ForexButton(
                    text = UiText.StringResource(R.string.account_overview_deposit_action),
                    size = ButtonSize.MEDIUM,
                    onClick = deposit,
                    modifier = Modifier
                        .padding(end = 12.dp)
                )
                // This padding is narrower horizontally than TextButton's default, which keeps the
                // terms link compact beside the deposit button.
                TextButton(
                    onClick = openTerms,
                    contentPadding = PaddingValues(horizontal = 4.dp, vertical = 8.dp),
                    content = homeWelcomeBannerTermsButton
                )
            }
        }
    }
}

/**
 * Uses no-op callbacks, so the buttons render but do nothing when tapped.
 */
@Preview
@Composable
private fun Preview() {
    HomeDepositBanner(
        {},
        {}
    )

}
