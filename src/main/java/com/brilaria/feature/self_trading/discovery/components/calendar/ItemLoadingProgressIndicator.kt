/*
 * Full-width box that centers a small indeterminate circular spinner, with 16dp of padding above
 * and below, tinted with the theme's primary color.
 */
package com.brilaria.feature.self_trading.discovery.components.calendar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.theme.forexColors

/**
 * Trailing list row shown while the next page of events is loading.
 */
@Composable
internal fun ItemLoadingProgressIndicator(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        contentAlignment = Alignment.Center,
    ) {
        // No progress value is given, so the indicator spins without end. The 24dp size and 2dp
        // stroke keep it compact.
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = forexColors.primary,
            strokeWidth = 2.dp,
        )
    }
}
