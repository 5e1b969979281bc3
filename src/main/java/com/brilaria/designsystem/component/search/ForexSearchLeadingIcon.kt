/*
 * Draws the caller-supplied leading icon slot for a search field unchanged.
 */
package com.brilaria.designsystem.component.search

import androidx.compose.runtime.Composable

@Composable
internal fun ForexSearchLeadingIcon(
    leadingIcon: @Composable () -> Unit,
) {
    leadingIcon()
}
