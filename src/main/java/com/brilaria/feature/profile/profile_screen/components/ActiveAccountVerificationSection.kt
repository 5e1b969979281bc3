/*
 * Draws a tappable banner asking the user to verify their account, and shows nothing once
 * verificationState reports verified. The public composable returns early when the state is
 * verified. Otherwise it stacks a divider over a row holding an error icon, a message and a
 * one-line action label. The message is a fixed KYC title when showKycTitle is true, and otherwise
 * comes from description(state); the label comes from buttonText(state). The whole row and the
 * label both call the same onClick.
 */
package com.brilaria.feature.profile.profile_screen.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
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
    showKycTitle: Boolean = false,
    onClick: () -> Unit = {},
) {
    // Returning before the Column means a verified account gets no divider, padding or empty row,
    // so the banner takes no space.
    if (verificationState.isVerified()) return
    // IntrinsicSize.Min sizes the column from its children's minimum intrinsic height rather than
    // letting it grow with the space on offer.
    Column(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HorizontalDivider(
            color = ForexTheme.colors.dividerOnBackgroundPrimary
        )

        // The padded row is one large tap target, so a tap anywhere on icon or message reaches
        // onClick.
        Row(
            modifier = Modifier
                .padding(start = 12.dp, top = 16.dp, end = 20.dp, bottom = 16.dp)
                .fillMaxWidth()
                .noIndicationClickable(
                    onClick = onClick
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_account_status_error),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(24.dp),
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                // weight(1f) lets the message fill only the width left after the label is
                // measured, so a long message wraps instead of pushing the label off screen.
                Text(
                    modifier = Modifier.weight(1f),
                    text = if (showKycTitle) stringResource(R.string.accounts_verify_kyc_title)
                    else description(verificationState).asString(),
                    style = ForexTheme.typography.body1Medium14.copy(color = ForexTheme.colors.primaryOnLight),
                )

                // The label carries its own clickable, so a tap on it is handled here; maxLines =
                // 1 keeps it on a single line beside the wrapping message.
                Text(
                    modifier = Modifier.clickable(onClick = onClick),
                    text = buildAnnotatedString {
                        append(buttonText(verificationState).asString())
                    },
                    maxLines = 1,
                    style = ForexTheme.typography.buttonLargeMedium14.copy(
                        color = ForexTheme.colors.secondary
                    )
                )
            }
        }
    }
}


/**
 * Maps each banner state to the message text. The when has no else, so a new enum constant won't
 * compile until it is mapped. All four unverified states currently share one string, and VERIFIED
 * maps to empty text.
 */
@Composable
private fun description(state: AccountBannerVerificationState): UiText = when (state) {
    AccountBannerVerificationState.ACCOUNT_VERIFICATION,
    AccountBannerVerificationState.KYC_VERIFICATION,
    AccountBannerVerificationState.SUMSUB_VERIFICATION -> UiText.StringResource(R.string.accounts_verify_indentity_title)
    AccountBannerVerificationState.ACCOUNT_REVERIFICATION -> UiText.StringResource(R.string.accounts_verify_indentity_title)
    AccountBannerVerificationState.VERIFIED -> UiText.DynamicString("")
}


/**
 * Maps each state to the action label, using the same exhaustive when and the same shape as
 * description: one shared string for the unverified states and empty text for VERIFIED.
 */
@Composable
private fun buttonText(state: AccountBannerVerificationState): UiText = when (state) {
    AccountBannerVerificationState.ACCOUNT_VERIFICATION,
    AccountBannerVerificationState.KYC_VERIFICATION,
    AccountBannerVerificationState.SUMSUB_VERIFICATION -> UiText.StringResource(R.string.auth_register_email_button)
    AccountBannerVerificationState.ACCOUNT_REVERIFICATION -> UiText.StringResource(R.string.auth_register_email_button)
    AccountBannerVerificationState.VERIFIED -> UiText.DynamicString("")
}

/**
 * The preview wraps the banner in ForexTheme because the composable reads the theme's colors and
 * typography, and it renders at 320 dp to show how the message wraps.
 */
@Preview(showBackground = true, widthDp = 320)
@Composable
private fun ActiveAccountVerificationSectionPreview() {
    ForexTheme {
        ActiveAccountVerificationSection(
            verificationState = AccountBannerVerificationState.ACCOUNT_VERIFICATION,
            onClick = {}
        )
    }
}
