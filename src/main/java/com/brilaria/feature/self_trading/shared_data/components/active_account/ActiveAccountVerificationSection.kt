/*
 * Renders a banner asking the user to verify their account, composed only while the account banner
 * state is not verified. The public composable draws a divider above a row with an error icon, a
 * description and an action label; the whole row and the label both call the same onClick. Two
 * private helpers map the state to text, and a preview shows the unverified case in light and dark
 * themes.
 */
package com.brilaria.feature.self_trading.shared_data.components.active_account

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.brilaria.core.domain.balance.model.AccountBannerVerificationState
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.modifiers.noIndicationClickable
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun ActiveAccountVerificationSection(
    modifier: Modifier = Modifier,
    verificationState: AccountBannerVerificationState,
    onClick: () -> Unit = {},
) {
    // When isVerified() is true, nothing is composed, not even the divider, so the banner takes no
    // space at all.
    if (verificationState.isVerified()) return

    // IntrinsicSize.Min sizes the column to the smallest height its children need.
    Column(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .fillMaxWidth()
    ) {

        HorizontalDivider(
            color = ForexTheme.colors.dividerOnBackgroundPrimary
        )

        // The whole row is tappable without a ripple, so tapping the icon or the description also
        // calls onClick.
        Row(
            modifier = Modifier
                .padding(
                    start = 12.dp,
                    top = 16.dp,
                    end = 20.dp,
                    bottom = 16.dp
                )
                .fillMaxWidth()
                .noIndicationClickable { onClick() },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_account_status_error),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(24.dp)
            )

            // The description takes weight(1f), so it wraps and the one-line label stays at the
            // end. Top alignment keeps the label level with the description's first line.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = description(verificationState).asString(),
                    style = ForexTheme.typography.body1Medium14.copy(color = ForexTheme.colors.primaryOnLight),
                    modifier = Modifier.weight(1f),
                )

                // The label has its own clickable with default indication, so a tap on it shows
                // feedback while still calling the same callback.
                Text(
                    text = buildAnnotatedString {
                        append(buttonText(verificationState).asString())
                    },
                    modifier = Modifier.clickable { onClick() },
                    style = ForexTheme.typography.buttonLargeMedium14.copy(color = ForexTheme.colors.secondary),
                    maxLines = 1
                )
            }
        }
    }
}

@Composable
private fun description(state: AccountBannerVerificationState): UiText {
    // Any state other than VERIFIED gets the verify-identity title.
    return when (state) {
        AccountBannerVerificationState.VERIFIED -> UiText.DynamicString("")
        else -> UiText.StringResource(R.string.accounts_verify_indentity_title)
    }
}

@Composable
private fun buttonText(state: AccountBannerVerificationState): UiText {
    // The action label uses the same mapping: VERIFIED gets an empty string, every other state
    // gets a string resource.
    return when (state) {
        AccountBannerVerificationState.VERIFIED -> UiText.DynamicString("")
        else -> UiText.StringResource(R.string.auth_register_email_button)
    }
}


@PreviewLightDark
@Composable
private fun ActiveAccountVerificationSectionPreview() {
    // The theme wrapper is needed because the banner reads ForexTheme colors and typography.
    ForexTheme {
        ActiveAccountVerificationSection(
            verificationState = AccountBannerVerificationState.ACCOUNT_VERIFICATION,
            onClick = {},
        )
    }
}
