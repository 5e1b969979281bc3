package com.brilaria.feature.profile.kyc.documents.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.brilaria.core.domain.verification.model.VerificationStatus
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.theme.ForexTheme

/**
 * Shows every VerificationStatus once with progressVisibility off, and ERROR twice so both colour
 * modes can be compared side by side.
 */
@Preview(showSystemUi = true, showBackground = true)
@Composable
fun DocumentRowPreview() {
    // The column paints the theme's primary background so status colours are judged against the
    // surface they normally sit on.
    Column(modifier = Modifier.background(ForexTheme.colors.primaryBackground)) {
        DocumentRow(
            verificationStatus = VerificationStatus.IDLE,
            progressVisibility = false,
            title = (UiText.DynamicString("Employment contract")),
            subtitle = UiText.DynamicString(""),
            description = UiText.DynamicString(""),
            buttonText = UiText.DynamicString("")
        )
        DocumentRow(
            verificationStatus = VerificationStatus.UPLOADED,
            progressVisibility = false,
            title = (UiText.DynamicString("Tax declaration")),
            subtitle = UiText.DynamicString(""),
            description = UiText.DynamicString(""),
            buttonText = UiText.DynamicString(""),
        )
        DocumentRow(
            verificationStatus = VerificationStatus.VERIFIED,
            progressVisibility = false,
            title = (UiText.DynamicString("Tax declaration")),
            subtitle = UiText.DynamicString(""),
            description = UiText.DynamicString(""),
            buttonText = UiText.DynamicString("")
        )
        DocumentRow(
            verificationStatus = VerificationStatus.PENDING,
            progressVisibility = false,
            title = (UiText.DynamicString("Something pending")),
            subtitle = UiText.DynamicString(""),
            description = UiText.DynamicString(""),
            buttonText = UiText.DynamicString("")
        )
        // This ERROR row and the last one share title and description and differ only in
        // invertComputedColor. That isolates the effect of that flag.
        DocumentRow(
            verificationStatus = VerificationStatus.ERROR,
            progressVisibility = false,
            title = (UiText.DynamicString("Work indicating salary")),
            subtitle = UiText.DynamicString(""),
            description = UiText.DynamicString("Document verification failed. "),
            buttonText = UiText.DynamicString("")
        )
        // REVERIFICATION uses the same title as the ERROR rows, so differences come from the
        // status alone.
        DocumentRow(
            verificationStatus = VerificationStatus.REVERIFICATION,
            progressVisibility = false,
            title = UiText.DynamicString("Work indicating salary"),
            subtitle = UiText.DynamicString(""),
            description = UiText.DynamicString(""),
            buttonText = UiText.DynamicString(""),
        )
        DocumentRow(
            verificationStatus = VerificationStatus.ERROR,
            progressVisibility = false,
            title = UiText.DynamicString("Work indicating salary"),
            subtitle = UiText.DynamicString(""),
            description = (UiText.DynamicString("Document verification failed. ")),
            buttonText = UiText.DynamicString(""),
            invertComputedColor = true
        )

    }
}
