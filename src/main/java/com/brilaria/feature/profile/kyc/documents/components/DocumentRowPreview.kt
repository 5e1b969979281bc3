/*
 * Renders DocumentRow once per preview case in one Compose column, so the visual states can be
 * compared side by side. Every row keeps showWarning false and passes empty subtitle and
 * reverification text. Only the status, the title and, for ERROR rows, the error text differ
 * between rows.
 */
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
 * Shows every VerificationStatus once with showWarning off, and ERROR twice.
 */
@Preview(showSystemUi = true, showBackground = true)
@Composable
fun DocumentRowPreview() {
    // The theme's primaryBackground colour fills the column, so the rows are previewed on the
    // theme colour rather than the preview's plain background.
    Column(modifier = Modifier.background(ForexTheme.colors.primaryBackground)) {
        // The IDLE row sets only a title, which makes it the baseline for comparing the other
        // states.
        DocumentRow(
            status = VerificationStatus.IDLE,
            showWarning = false,
            title = (UiText.DynamicString("Employment contract")),
            subtitle = UiText.DynamicString(""),
            error = UiText.DynamicString(""),
            reverificationText = UiText.DynamicString("")
        )
        DocumentRow(
            status = VerificationStatus.UPLOADED,
            showWarning = false,
            title = (UiText.DynamicString("Tax declaration")),
            subtitle = UiText.DynamicString(""),
            error = UiText.DynamicString(""),
            reverificationText = UiText.DynamicString(""),
        )
        DocumentRow(
            status = VerificationStatus.VERIFIED,
            showWarning = false,
            title = (UiText.DynamicString("Tax declaration")),
            subtitle = UiText.DynamicString(""),
            error = UiText.DynamicString(""),
            reverificationText = UiText.DynamicString("")
        )
        DocumentRow(
            status = VerificationStatus.PENDING,
            showWarning = false,
            title = (UiText.DynamicString("Something pending")),
            subtitle = UiText.DynamicString(""),
            error = UiText.DynamicString(""),
            reverificationText = UiText.DynamicString("")
        )
        // Only the ERROR rows pass a non-empty error text, so the error message layout appears
        // only in these rows.
        DocumentRow(
            status = VerificationStatus.ERROR,
            showWarning = false,
            title = (UiText.DynamicString("Work indicating salary")),
            subtitle = UiText.DynamicString(""),
            error = UiText.DynamicString("Document verification failed. "),
            reverificationText = UiText.DynamicString("")
        )
        // REVERIFICATION is previewed with an empty reverificationText, so any slot for that text
        // renders blank here.
        DocumentRow(
            status = VerificationStatus.REVERIFICATION,
            showWarning = false,
            title = UiText.DynamicString("Work indicating salary"),
            subtitle = UiText.DynamicString(""),
            error = UiText.DynamicString(""),
            reverificationText = UiText.DynamicString(""),
        )
        // Every argument is the same as in the earlier ERROR row. The extra parentheses around the
        // error value change nothing, so both rows render identically.
        DocumentRow(
            status = VerificationStatus.ERROR,
            showWarning = false,
            title = UiText.DynamicString("Work indicating salary"),
            subtitle = UiText.DynamicString(""),
            error = (UiText.DynamicString("Document verification failed. ")),
            reverificationText = UiText.DynamicString(""),
        )

    }
}
