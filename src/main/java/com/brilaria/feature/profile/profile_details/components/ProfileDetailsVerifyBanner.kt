/*
 * Draws a rounded banner whose whole look is switched by the single `verified` flag. The flag
 * picks the fixed height, the background drawable and the caption string, and decides whether a
 * verify button is shown. The `onClick` callback is passed only to that button, so in the verified
 * state it is never invoked. Two previews render one state each.
 */
package com.brilaria.feature.profile.profile_details.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.buttons.ForexButton
import com.brilaria.designsystem.theme.ForexTheme

/**
 * With all defaults the banner shows the unverified state, with a button whose click does nothing.
 */
@Composable
fun ProfileDetailsVerifyBanner(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    verified: Boolean = false,
) {
    // The height is fixed and not measured from content; the taller 142dp leaves room for the 20dp
    // spacer and the button added below. Clipping comes before paint so the background is cut to
    // the 16dp corners, and FillBounds stretches it to the caller's width without keeping its
    // aspect ratio.
    Column(
        modifier = modifier
            .height(if (verified) 72.dp else 142.dp)
            .clip(RoundedCornerShape(16.dp))
            .paint(
                painter = painterResource(
                    id = if (verified) R.drawable.bg_personal_details_banner_verified
                    else R.drawable.bg_personal_details_banner,
                ),
                contentScale = ContentScale.FillBounds,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(modifier = Modifier) {
            Spacer(modifier = Modifier.height(16.dp))
            // This caption fills the width, while the title below wraps its content; both use a
            // 16dp side inset.
            Text(
                modifier = Modifier
                    .then(Modifier.padding(horizontal = 16.dp))
                    .fillMaxWidth(),
                text =
                if (verified) stringResource(id = R.string.verification_premium_verified_prefix)
                else stringResource(id = R.string.verification_premium_unverified_prefix),
                color = ForexTheme.colors.constantBlack,
                style = ForexTheme.typography.caption2Regular12,
            )
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = stringResource(id = R.string.verification_premium_title),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = ForexTheme.colors.constantBlack,
                style = ForexTheme.typography.headingSemiBold22,
            )
            // The spacer and button appear only when unverified; the button's 8dp inset makes it
            // wider than the text above.
            if (!verified) {
                Spacer(modifier = Modifier.height(20.dp))
                ForexButton(
                    onClick = onClick,
                    text = UiText.StringResource(resId = R.string.promotions_progress_verify_now),
                    modifier = Modifier
                        .fillMaxWidth()
                        .then(
                            Modifier.padding(horizontal = 8.dp)
                        ),
                )
            }
        }
    }
}

/**
 * The wrapper is needed because the texts read their colors and typography from ForexTheme.
 */
@Preview
@Composable
private fun Preview() {
    ForexTheme {
        ProfileDetailsVerifyBanner(verified = true)
    }
}

@Preview
@Composable
private fun Preview1() {
    ForexTheme {
        ProfileDetailsVerifyBanner(verified = false)
    }
}
