/*
 * Renders an expandable contact card: a tappable header with an icon, a title and an optional
 * chevron, above a details section that is shown only while `expanded` is true. The card holds no
 * state of its own. The caller owns `expanded` and is expected to flip it from `onHeaderClick`, so
 * the chevron's rotation and the details' visibility both follow that one flag. Details stacks
 * four label/value rows through InfoRow, and three of them forward taps to the caller's callbacks.
 */
package com.brilaria.feature.profile.call_us.components

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.modifiers.noIndicationClickable
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.designsystem.theme.forexColors

/**
 * The three tap callbacks default to empty lambdas rather than null, so the phone, internet-call
 * and email rows always render as buttons, even when the caller passes nothing.
 */
@Composable
internal fun CallUsItem(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    title: UiText,
    workingHours: String,
    phoneNumber: String,
    email: String,
    expanded: Boolean = false,
    hideArrow: Boolean = false,
    onPhoneNumber: () -> Unit = {},
    onCallInternet: () -> Unit = {},
    onEmail: () -> Unit = {},
    onHeaderClick: () -> Unit = {}
) {
    // Clip and background use the same 20dp shape, so the details keep the rounded corners while
    // they animate in and out.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .background(
                color = ForexTheme.colors.primarySurface,
                shape = RoundedCornerShape(20.dp)
            )
    ) {
        // Padding comes before the click modifier, so only the area inside the 16dp side insets
        // responds to taps. The 56dp minimum height keeps the header tall even when the title is
        // short.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 56.dp)
                .padding(horizontal = 16.dp)
                .noIndicationClickable(
                    onClick = { onHeaderClick() }
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The image is decorative (no content description). It is clipped to a circle and then
            // given a 1dp border over a white disc.
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .border(
                        width = 1.dp,
                        color = ForexTheme.colors.secondarySurface,
                        shape = CircleShape
                    )
                    .background(
                        color = Color.White,
                        shape = CircleShape
                    )
            )
            // weight(1f) takes all leftover width, which pushes the chevron to the trailing edge.
            // A long title wraps inside that space.
            Text(
                text = title.asString(),
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 12.dp),
                color = ForexTheme.colors.primaryOnLight,
                style = ForexTheme.typography.subtitle1Regular16
            )
            // hideArrow removes only the chevron. The header stays clickable and `expanded` still
            // controls the details.
            if (!hideArrow) {
                Image(
                    modifier = Modifier
                        .size(24.dp)
                        .then(
                            if (expanded) Modifier.rotate(180f) else Modifier
                        ),
                    painter = painterResource(id = R.drawable.ic_chevron_down_24),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(
                        ForexTheme.colors.primary
                    )
                )
            }
        }

        // Inside a Column this uses the ColumnScope overload, whose default transition expands and
        // fades the details vertically.
        AnimatedVisibility(visible = expanded) {
            Details(
                workingHours = workingHours,
                phoneNumber = phoneNumber,
                email = email,
                onPhoneNumber = onPhoneNumber,
                onCallInternet = onCallInternet,
                onEmail = onEmail
            )
        }
    }
}

/**
 * Draws a divider under the header, then the info rows with 16dp side and 12dp vertical insets.
 */
@Composable
private fun Details(
    workingHours: String,
    phoneNumber: String,
    email: String,
    onPhoneNumber: () -> Unit = {},
    onCallInternet: () -> Unit = {},
    onEmail: () -> Unit = {}
) {
    HorizontalDivider(
        color = forexColors.dividerOnSurfacePrimary
    )
    Column(
        modifier = Modifier
            .padding(
                horizontal = 16.dp,
                vertical = 12.dp
            )
    ) {
        InfoRow(
            label = stringResource(id = R.string.contact_placeholder_working_hours),
            value = workingHours
        )
        InfoRow(
            label = stringResource(id = R.string.contact_placeholder_free_phone),
            value = phoneNumber,
            onClick = onPhoneNumber
        )
        // This row shows a fixed string resource as its value instead of caller data.
        InfoRow(
            label = stringResource(id = R.string.contact_placeholder_internet_call),
            value = stringResource(id = R.string.internet_call_now),
            onClick = onCallInternet
        )
        InfoRow(
            label = stringResource(id = R.string.contact_placeholder_email),
            value = email,
            onClick = onEmail
        )
    }
}

/**
 * A null onClick gives plain text. A non-null one gives a TextButton with zero padding, so its
 * text lines up with plain values, and the secondary colour marks it as tappable.
 */
@Composable
private fun InfoRow(
    label: String,
    value: String,
    onClick: (() -> Unit)? = null
) {
    // Each row has a fixed 36dp height. SpaceBetween pins the label to the start and the value to
    // the end.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(36.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            modifier = Modifier.padding(end = 12.dp)
        )
        // `let` returns Unit, not null, when onClick is set, so `run` runs only in the null case.
        onClick?.let {
            TextButton(
                onClick = it,
                contentPadding = PaddingValues(0.dp)
            ) {
                Text(
                    text = value,
                    color = ForexTheme.colors.secondary
                )
            }
        } ?: run {
            Text(
                text = value
            )
        }
    }
}

@PreviewLightDark
@Composable
private fun Preview() {
    // The preview renders an empty theme with no card inside it.
    ForexTheme { }
}
