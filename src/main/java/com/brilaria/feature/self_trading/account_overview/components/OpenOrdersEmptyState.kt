/*
 * Empty-state block for open orders, built from the design system's ForexEmptyState with an
 * archive image. The title and description are passed as UiText string resources, not as resolved
 * text.
 */
package com.brilaria.feature.self_trading.account_overview.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexEmptyState

/**
 * Shown in the open orders card when the account has no open orders.
 */
@Composable
fun OpenOrdersEmptyState(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so full width and the 16dp padding are added inside
    // whatever the caller sets.
    ForexEmptyState(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        iconRes = R.drawable.img_empty_state_archive,
        titleEmptyState = UiText.StringResource(R.string.orders_open_empty_title),
        descriptionEmptyState = UiText.StringResource(R.string.orders_empty_description),
    )
}
