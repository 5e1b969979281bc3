/*
 * Draws one KYC verification section as a card from a SectionData snapshot. The card shows an
 * optional status badge row, a title, a description styled by decline state and an optional
 * full-width action button. The composable keeps no state of its own: data decides what is
 * visible, and the two lambdas pass taps back to the caller. Content stacks top to bottom inside a
 * single card with 16dp padding.
 */
package com.brilaria.feature.profile.kyc.verification.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexCard
import com.brilaria.designsystem.component.buttons.ForexButton
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.profile.kyc.verification.KycVerificationViewModel

/**
 * Both callbacks default to no-ops. If a caller omits onDownloadPdf while showDownloadPdfButton is
 * true, the PDF button still appears but does nothing when tapped.
 */
@Composable
public fun KycSection(
    modifier: Modifier = Modifier,
    data: KycVerificationViewModel.State.SectionData,
    onDownloadPdf: () -> Unit = {},
    onMainButton: () -> Unit = {},
) {
    Column(modifier = modifier.fillMaxWidth()) {
        ForexCard {
            Column(
                modifier = Modifier.Companion.padding(16.dp),
            ) {
                // For NONE, the whole badge row is skipped, along with its PDF button and trailing
                // spacer. So showDownloadPdfButton only matters when a badge is shown.
                if (data.badgeState != KycVerificationViewModel.State.SectionData.BadgeState.NONE) {
                    Row(
                        modifier = Modifier.Companion.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // All badge tints come from the single badge color: the fill uses 8%
                        // alpha, the border 10% and the text full strength. For example, an opaque
                        // color gives a fill alpha of 0.08 and a border alpha of 0.1. The height
                        // is fixed at 28dp, and the width follows the text plus 10dp of horizontal
                        // padding on each side.
                        Box(
                            modifier = Modifier.Companion
                                .height(28.dp)
                                .background(
                                    color = data.badgeState.color.copy(alpha = 0.08f),
                                    shape = RoundedCornerShape(8.dp),
                                )
                                .border(
                                    width = 0.5.dp,
                                    color = data.badgeState.color.copy(alpha = 0.1f),
                                    shape = RoundedCornerShape(8.dp),
                                ),
                            contentAlignment = Alignment.Companion.Center,
                        ) {
                            Text(
                                modifier = Modifier.padding(horizontal = 10.dp),
                                text = data.badgeState.text.asString(),
                                color = data.badgeState.color,
                                style = ForexTheme.typography.caption2Medium12,
                            )
                        }
                        // SpaceBetween pushes the badge to the start and this button to the end.
                        // When the button is absent, the badge still sits at the start.
                        if (data.showDownloadPdfButton) {
                            TextButton(
                                onClick = onDownloadPdf,
                                content = {
                                    Text(
                                        text = UiText.StringResource(
                                            R.string.kyc_approve_download_pdf
                                        ).asString(),
                                        color = ForexTheme.colors.primary,
                                        style = ForexTheme.typography.caption2Medium12,
                                    )
                                },
                            )
                        }
                    }
                    // This spacer lives inside the badge branch, so the title gets the 12dp gap
                    // above it only when the badge row is drawn.
                    Spacer(modifier = Modifier.Companion.height(12.dp))
                }
                Text(
                    text = data.title.asString(),
                    color = ForexTheme.colors.primaryOnLight,
                    style = ForexTheme.typography.title2Medium18,
                )
                // DECLINED shows the description inside a red-backed box with 12dp inner padding
                // and the primary text color. Every other state, NONE included, takes the else
                // branch.
                if (data.badgeState == KycVerificationViewModel.State.SectionData.BadgeState.DECLINED) {
                    Box(
                        modifier = Modifier.Companion
                            .padding(top = 12.dp)
                            .background(
                                color = ForexTheme.colors.redBackground,
                                shape = RoundedCornerShape(8.dp),
                            ),
                        contentAlignment = Alignment.Companion.Center,
                    ) {
                        Text(
                            modifier = Modifier.Companion.padding(12.dp),
                            text = data.descriptionText.asString(),
                            color = ForexTheme.colors.primaryOnLight,
                            style = ForexTheme.typography.caption2Regular12,
                        )
                    }
                } else {
                    // This plain text sits 4dp under the title and uses the secondary color, so it
                    // reads as less prominent than the declined box.
                    Text(
                        modifier = Modifier.Companion.padding(top = 4.dp),
                        text = data.descriptionText.asString(),
                        color = ForexTheme.colors.secondaryOnLight,
                        style = ForexTheme.typography.caption2Regular12,
                    )
                }
                // Other texts here are resolved with asString() before drawing, but mainButtonText
                // is passed to ForexButton as a UiText.
                if (data.mainButtonVisible) {
                    ForexButton(
                        modifier = Modifier.Companion
                            .fillMaxWidth()
                            .padding(top = 12.dp),
                        text = data.mainButtonText,
                        onClick = onMainButton,
                    )
                }
            }
        }
    }
}

/**
 * APPROVED with showDownloadPdfButton set, so the preview renders the badge row, the PDF button and
 * the non-declined description together.
 */
@Preview
@Composable
private fun Preview() {
    // The ForexTheme wrapper is needed because KycSection reads ForexTheme.colors and
    // ForexTheme.typography while it composes.
    ForexTheme {
        KycSection(
            modifier = Modifier.Companion,
            data = KycVerificationViewModel.State.SectionData(
                showDownloadPdfButton = true,
                mainButtonText = UiText.DynamicString("Login"),
                mainButtonVisible = true,
                badgeState = KycVerificationViewModel.State.SectionData.BadgeState.APPROVED,
                title = UiText.StringResource(R.string.kyc_questionnaire_title),
                descriptionText = UiText.StringResource(R.string.kyc_questionnaire_approved_description),
            ),
        )
    }
}
