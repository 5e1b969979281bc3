/*
 * Holds two composable lambdas for the KYC section UI. The first is RowScope content: a medium
 * subtitle text from a string resource, followed by a download icon padded 4dp at its start, both
 * in the theme's secondary color. The second builds a Column of three KycSection cards from
 * hard-coded SectionData, with 8dp spacers between them, covering the NONE, UNDER_REVIEW and
 * DECLINED badge states. Both are vals of an object, so each lambda is created once and shared by
 * every caller.
 */
package com.brilaria.feature.profile.kyc.verification.components

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.profile.kyc.verification.KycVerificationViewModel

/**
 * In lambda1 the icon passes null as its content description, which Compose treats as decorative,
 * so only the Text is read by accessibility services.
 */
@Suppress("ktlint:standard:backing-property-naming")
@StabilityInferred(parameters = 0)
@SuppressLint("all")
internal object ComposableSingletonsKycSectionKt {
    //region Content
    @JvmField
    val lambda1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.kyc_approve_download_pdf),
            style = ForexTheme.typography.subtitle2Medium14,
            color = ForexTheme.colors.secondary
        )
        Icon(painterResource(id = R.drawable.ic_download_16px),
            null,
            tint = ForexTheme.colors.secondary,
            modifier = Modifier.padding(start = 4.dp)
        )
    }

    /**
     * lambda2 stacks three KycSection states with fixed English text: main button shown with no
     * badge, documents under review, and declined with a "Contact us" action.
     */
    @JvmField
    val lambda2: @Composable () -> Unit = {
        Column() {
            // Only mainButtonText, mainButtonVisible and badgeState differ among the three
            // sections; the title and description are the same literal text in each.
            KycSection(
                data = KycVerificationViewModel.State.SectionData(
                    title = UiText.DynamicString("KYC additional docs"),
                    descriptionText = UiText.DynamicString("As a part of the national and international regulations in accordance with the AML / CTF policy we require additional identification documents."),
                    mainButtonText = UiText.DynamicString("Add documents"),
                    mainButtonVisible = true,
                    badgeState = KycVerificationViewModel.State.SectionData.BadgeState.NONE,
                )
            )
            // The Column has no arrangement or padding of its own, so these spacers are the only
            // gap between the cards.
            Spacer(modifier = Modifier.height(8.dp))
            // This middle case hides the main button while the badge shows UNDER_REVIEW, even
            // though mainButtonText is still set to "Add documents".
            KycSection(
                data = KycVerificationViewModel.State.SectionData(
                    title = UiText.DynamicString("KYC additional docs"),
                    descriptionText = UiText.DynamicString("As a part of the national and international regulations in accordance with the AML / CTF policy we require additional identification documents."),
                    mainButtonText = UiText.DynamicString("Add documents"),
                    mainButtonVisible = false,
                    badgeState = KycVerificationViewModel.State.SectionData.BadgeState.UNDER_REVIEW,
                )
            )
            // Same 8dp gap as the first spacer; changing only one makes the spacing between the
            // three cards uneven.
            Spacer(modifier = Modifier.height(8.dp))
            // The declined state pairs mainButtonVisible true with a "Contact us" action instead
            // of "Add documents".
            KycSection(
                data = KycVerificationViewModel.State.SectionData(
                    title = UiText.DynamicString("KYC additional docs"),
                    descriptionText = UiText.DynamicString("As a part of the national and international regulations in accordance with the AML / CTF policy we require additional identification documents."),
                    mainButtonText = UiText.DynamicString("Contact us"),
                    mainButtonVisible = true,
                    badgeState = KycVerificationViewModel.State.SectionData.BadgeState.DECLINED,
                )
            )
        }
    }

    //endregion Content
}
