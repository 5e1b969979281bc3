package com.brilaria.feature.profile.agreements

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.component.ForexFullScreenLoadingIndicator

/**
 * Loading indicator shown as the only list item while the agreements load.
 */
@Composable
internal fun AgreementsLoadingScreen() {
    ForexFullScreenLoadingIndicator()
}

/**
 * 16dp gap above the first agreement.
 */
@Composable
internal fun AgreementScreenHeader() {
    Spacer(Modifier.height(16.dp))
}

/**
 * 16dp gap below the last agreement.
 */
@Composable
internal fun AgreementScreenFooter() {
    Spacer(Modifier.height(16.dp))
}
