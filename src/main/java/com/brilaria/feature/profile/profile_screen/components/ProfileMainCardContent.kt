/*
 * Lays out the profile card from its parameters alone, keeping no state: a tappable header row
 * with a 48dp avatar, a text column and a trailing arrow, stacked above
 * ActiveAccountVerificationSection, which gets the banner state and its tap handler.
 */
package com.brilaria.feature.profile.profile_screen.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.brilaria.core.domain.balance.model.AccountBannerVerificationState
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.theme.ForexTheme

/**
 * Body of the profile card: the user's initials, name and contact line (tapping them opens the
 * profile details), then the verification banner, which is not drawn once the account is
 * verified. While the KYC questionnaire is available the banner shows the KYC title and opens
 * the verification status instead.
 */
@Composable
internal fun ProfileMainCardContent(
    verificationInteractionSource: MutableInteractionSource,
    onSettingsClick: () -> Unit,
    accountBannerVerificationState: AccountBannerVerificationState,
    onAccountBannerClick: () -> Unit,
    isKycVisible: Boolean,
    onVerificationStatusClick: () -> Unit,
    isVerified: Boolean,
    onProfileClick: () -> Unit,
    userInitials: UiText,
    username: UiText,
    contactInformation: UiText,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // clickable comes before padding, so the 16dp padding is part of the tap area and the
        // ripple covers the whole row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onProfileClick)
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The outer box is the stacking frame: the circle fills it and the badge is aligned to
            // its top-end corner on top.
            Box(modifier = Modifier.size(48.dp)) {
                // Clipping before the background makes the fill a 48dp circle rather than a
                // square.
                Box(
                    modifier = Modifier
                        .size(48.dp)
                        .clip(CircleShape)
                        .background(ForexTheme.colors.secondarySurface),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = userInitials.asString(),
                        color = ForexTheme.colors.primaryOnLight,
                        style = ForexTheme.typography.title3SemiBold16
                    )
                }
                // Drawn after the circle so it sits above it; at 18dp in the top-end corner it
                // overlaps the circle's edge.
                if (isVerified) {
                    Image(
                        painter = painterResource(R.drawable.ic_user_verified_40),
                        contentDescription = null,
                        modifier = Modifier
                            .size(18.dp)
                            .align(Alignment.TopEnd)
                    )
                }
            }
            // weight(1f) gives the texts only the width left after the 48dp avatar and the 24dp
            // arrow, so a long name or contact line is cut with an ellipsis instead of pushing the
            // arrow out of the row.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 12.dp)
            ) {
                Text(
                    text = username.asString(),
                    color = ForexTheme.colors.primaryOnLight,
                    style = ForexTheme.typography.title3SemiBold16,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                // Same one-line limit as the name, 2dp below it in the smaller caption style.
                Text(
                    text = contactInformation.asString(),
                    modifier = Modifier.padding(top = 2.dp),
                    color = ForexTheme.colors.secondaryOnLight,
                    style = ForexTheme.typography.caption2Regular12,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
            // Decorative arrow with no content description, tinted with the theme's tertiary
            // colour.
            Image(
                painter = painterResource(R.drawable.ic_profile_option_arrow),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(ForexTheme.colors.tertiaryOnLight)
            )
        }
        // One flag sets both showKycTitle and the chosen handler, so the banner's title and its
        // tap target always switch together.
        ActiveAccountVerificationSection(
            verificationState = accountBannerVerificationState,
            showKycTitle = isKycVisible,
            onClick = if (isKycVisible) onVerificationStatusClick else onAccountBannerClick
        )
    }
}

/**
 * Sample card for the previews.
 */
@Composable
internal fun ProfileMainCardPreviewContent() {
    // Uses fixed sample strings and the ACCOUNT_VERIFICATION state; every other ProfileMainCard
    // parameter takes its default value.
    ProfileMainCard(
        username = UiText.DynamicString("Jordan Sample"),
        userInitials = UiText.DynamicString("JS"),
        contactInformation = UiText.DynamicString("jordan@example.com"),
        accountBannerVerificationState = AccountBannerVerificationState.ACCOUNT_VERIFICATION
    )
}
