/*
 * Draws the header of a copy-details card as one row: a round avatar loaded from a URL, the
 * leader's title above a tag, and an optional edit icon pushed to the row's far end. Taps on the
 * avatar and on the edit icon go to separate caller lambdas, and the caller's modifier sizes the
 * row.
 */
package com.brilaria.feature.copy_trading.copy_rules.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.brilaria.designsystem.R
import com.brilaria.designsystem.component.buttons.ForexBasicIconButton
import com.brilaria.designsystem.theme.ForexTheme

/**
 * When hideEditButton is true, the trailing slot stays empty and the row shows only the avatar and
 * the text.
 */
@Composable
fun CopyDetailsCardHeader(
    modifier: Modifier = Modifier,
    avatarUrl: String?,
    leaderTitle: String,
    leaderTag: String,
    hideEditButton: Boolean,
    onEditClick: () -> Unit = {},
    onClick: () -> Unit = {},
    onAvatarClick: () -> Unit = {},
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The context is read from the composition because Coil's ImageRequest.Builder needs one.
        val context = LocalContext.current
        // Sizing comes before clip so the circle is cut from a 44 dp square, and clip comes before
        // clickable so the press ripple stays inside that circle.
        AsyncImage(
            modifier = Modifier
                .size(44.dp)
                .clip(CircleShape)
                .clickable(onClick = onAvatarClick),
            contentDescription = null,
            model = ImageRequest.Builder(context)
                .data(avatarUrl)
                .crossfade(true)
                .build(),
        )
        Spacer(Modifier.width(12.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = leaderTitle,
                style = ForexTheme.typography.subtitle1Bold16
                    .copy(
                        color = ForexTheme.colors.primaryOnLight,
                    ),
            )

            Spacer(modifier = Modifier.height(6.dp))

            Text(
                text = leaderTag,
                style = ForexTheme.typography.caption2Regular12
                    .copy(
                        color = ForexTheme.colors.secondary,
                    ),
            )
        }

        // The weighted spacer takes all leftover width and pushes the edit icon to the end. This
        // needs a bounded row width, as fillMaxWidth gives in the preview.
        Spacer(modifier = Modifier.weight(1f))

        Row(verticalAlignment = Alignment.Top) {
            // Leaving the button out frees its 24 dp instead of keeping blank space.
            if (!hideEditButton) {
                ForexBasicIconButton(
                    onClick = onEditClick,
                    modifier = Modifier.size(24.dp),
                    icon = R.drawable.ic_copy_leader_edit,
                    tint = ForexTheme.colors.primaryOnLight,
                )
            }
        }
    }
}

@Preview("CopyStatus")
@Composable
private fun Preview() {
    // The theme wrapper supplies the typography and colors the header reads from ForexTheme.
    ForexTheme {
        CopyDetailsCardHeader(
            modifier = Modifier.fillMaxWidth(),
            avatarUrl = null,
            hideEditButton = true,
            leaderTitle = "Jane Roe",
            leaderTag = " @janeroe_42",
        )
    }
}
