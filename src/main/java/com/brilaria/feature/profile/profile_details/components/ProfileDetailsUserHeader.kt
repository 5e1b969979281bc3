/*
 * Renders a profile header as a vertical stack: a circular avatar showing initials with an
 * optional verified badge, the user's name, and a tappable client-id row with a copy icon. All
 * content comes in as parameters, so the composable keeps no state of its own. Taps on the
 * client-id row are passed to onClick, which defaults to doing nothing. Two previews render the
 * header with and without the badge.
 */
package com.brilaria.feature.profile.profile_details.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.R
import com.brilaria.designsystem.modifiers.noIndicationClickable
import com.brilaria.designsystem.theme.ForexTheme

/**
 * Only the outer column receives the caller's modifier; every inner element uses fixed sizes or
 * wraps its content.
 */
@Composable
fun ProfileDetailsUserHeader(
    modifier: Modifier = Modifier,
    username: String,
    userInitials: String,
    clientId: String,
    isVerified: Boolean,
    onClick: () -> Unit = {}
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 108 dp box is 4 dp wider than the 104 dp circle, so the centered circle leaves a 2
        // dp margin on each side.
        Box(
            modifier = Modifier.size(108.dp)
        ) {
            Column(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(104.dp)
                    .clip(CircleShape)
                    .background(ForexTheme.colors.primarySurface),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The initials are drawn exactly as passed, so the caller decides how many
                // characters appear inside the circle.
                Text(
                    text = userInitials,
                    style = ForexTheme.typography.largeTitleSemiBold34.copy(
                        color = ForexTheme.colors.primaryOnLight,
                    ),
                )
            }
            // The badge is a sibling of the clipped circle rather than its child, so the circle's
            // clip does not cut it off. Pinned to the box's top-right corner, it overlaps the
            // circle's edge.
            if (isVerified) {
                // A null contentDescription means accessibility services do not announce the
                // badge.
                Image(
                    painter = painterResource(R.drawable.ic_user_verified_40),
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp)
                        .align(Alignment.TopEnd),
                )
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = username,
            style = ForexTheme.typography.largeTitleSemiBold34.copy(
                color = ForexTheme.colors.primaryOnLight,
            ),
        )
        Spacer(modifier = Modifier.height(6.dp))
        // The whole row, label and icon together, is the tap target; the lambda calls onClick when
        // tapped.
        Row(
            Modifier.noIndicationClickable(onClick = { onClick() }),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The label is the localized client-id string followed by ": " and the id, so id
            // 12345678 ends the text with ": 12345678".
            Text(
                text =
                stringResource(R.string.profile_info_client_id) + ": " + clientId,
                style = ForexTheme.typography.body1Regular14.copy(
                    color = ForexTheme.colors.secondaryOnLight,
                ),
            )
            // The 8 dp start padding separates the 16 dp icon from the label text.
            Icon(
                painter = painterResource(R.drawable.ic_copy_rule_24),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(16.dp),
                tint = ForexTheme.colors.tertiaryOnLight,
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    ForexTheme {
        ProfileDetailsUserHeader(
            username = "Jordan Sample",
            userInitials = "JS",
            clientId = "12345678",
            isVerified = false,
        )
    }
}

/**
 * This preview differs from the first only in isVerified, so it shows the badge overlay.
 */
@Preview
@Composable
private fun Preview2() {
    ForexTheme {
        ProfileDetailsUserHeader(
            username = "Jordan Sample",
            userInitials = "JS",
            clientId = "12345678",
            isVerified = true,
        )
    }
}
