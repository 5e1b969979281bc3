/*
 * Draws one row of a document verification list: a status icon, the title and a chevron on top,
 * then a thin connector bar and an optional error caption below. The icon and the bar color both
 * come from the status mappers at the end of the file. Statuses that neither mapper names fall
 * through to a neutral bar and an idle icon. Taps are ignored while showWarning is true.
 */
package com.brilaria.feature.profile.kyc.documents.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilaria.core.domain.verification.model.VerificationStatus
import com.brilaria.core.domain.verification.model.VerificationStatus.ERROR
import com.brilaria.core.domain.verification.model.VerificationStatus.PENDING
import com.brilaria.core.domain.verification.model.VerificationStatus.REVERIFICATION
import com.brilaria.core.domain.verification.model.VerificationStatus.UPLOADED
import com.brilaria.core.domain.verification.model.VerificationStatus.VERIFIED
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun DocumentRow(
    modifier: Modifier = Modifier,
    status: VerificationStatus,
    showWarning: Boolean,
    title: UiText,
    subtitle: UiText,
    error: UiText,
    reverificationText: UiText,
    lastRow: Boolean = false,
    onClick: () -> Unit = {},
) {
    // The padding comes before clickable, so the touch area and its ripple stay inside the 16dp
    // side insets, not under them.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clickable(enabled = !showWarning, onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The icon is chosen by icon(status) and clipped to a circle. With no content
            // description, screen readers skip it and read only the title.
            Image(
                painter = painterResource(icon(status)),
                contentDescription = null,
                modifier = Modifier.clip(CircleShape)
            )
            Text(
                text = title.asString(),
                modifier = Modifier.padding(
                    start = 16.dp,
                ),
                color = ForexTheme.colors.primaryOnLight,
                style = ForexTheme.typography.subtitle1Regular16,
            )
            // This weighted spacer takes all leftover width, which pushes the chevron to the
            // trailing edge however long the title is.
            Spacer(modifier = Modifier.weight(1f))
            // The chevron uses a fixed gray tint instead of a theme color, so it looks the same in
            // light and dark themes.
            Image(
                painter = painterResource(id = R.drawable.ic_chevron_24),
                contentDescription = null,
                colorFilter = ColorFilter.tint(Color(0xFFA1A8AF))
            )
        }

        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // The bar takes 11dp of start padding plus 2dp of width, which is 13dp in all. That
            // matches the 13dp spacer on the last row, so the error text starts at the same x in
            // both cases.
            if (lastRow.not()) {
                // The bar starts 8dp below the icon row and is at least 24dp tall. Its color comes
                // from dividerColor(status).
                Box(
                    modifier = Modifier
                        .padding(
                            start = 11.dp,
                            top = 8.dp,
                        )
                        .background(
                            color = dividerColor(status),
                            shape = RoundedCornerShape(4.dp)
                        )
                        .width(2.dp)
                        .heightIn(min = 24.dp)
                )
            } else {
                Spacer(modifier = Modifier.width(13.dp))
            }

            // The caption shows only when status.error() is true. Its 27dp start padding plus the
            // 13dp gutter places the text 40dp in from the padded edge.
            if (status.error()) {
                Text(
                    text = error.asString(),
                    modifier = Modifier.padding(
                        start = 27.dp,
                        top = 4.dp
                    ),
                    color = ForexTheme.colors.dangerousPrimaryButtonDefault,
                    style = ForexTheme.typography.caption2Regular12,
                )
            }
        }
        // This spacer keeps 8dp between stacked rows.
        Spacer(modifier = Modifier.height(8.dp))
    }
}

/**
 * VERIFIED and UPLOADED share the success color. PENDING gets no case here, so it gets the same
 * neutral border color as every other status. The function is composable because it reads
 * ForexTheme.colors.
 */
@Composable
private fun dividerColor(status: VerificationStatus): Color {
    return when (status) {
        VERIFIED -> ForexTheme.colors.successButtonDefault
        UPLOADED -> ForexTheme.colors.successButtonDefault
        ERROR -> ForexTheme.colors.dangerousPrimaryButtonDefault
        REVERIFICATION -> ForexTheme.colors.warning
        else -> ForexTheme.colors.borderOnSurfacePrimary
    }
}

/**
 * This returns a drawable resource id for painterResource. Unlike dividerColor, it gives PENDING
 * its own icon, and any other status gets the idle icon.
 */
@Composable
private fun icon(status: VerificationStatus): Int {
    return when (status) {
        VERIFIED -> R.drawable.ic_verification_done
        UPLOADED -> R.drawable.ic_verification_uploaded
        ERROR -> R.drawable.ic_verification_error
        REVERIFICATION -> R.drawable.ic_verification_reverification
        PENDING -> R.drawable.ic_verification_pending
        else -> R.drawable.ic_verification_idle
    }
}

@Preview
@Composable
private fun Preview() {
    ForexTheme(darkTheme = true) {
    }
}
