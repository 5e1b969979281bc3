/*
 * Shows the favorites empty state by passing a favorites icon plus title and subtitle string
 * resources to ForexEmptyState.
 */
package com.brilaria.feature.self_trading.shared_data.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexEmptyState

@Composable
internal fun FavoriteSectionEmptyState(modifier: Modifier = Modifier) {
    // The caller's modifier passes straight through, so the call site sets layout and size.
    ForexEmptyState(
        modifier = modifier,
        iconRes = R.drawable.ic_empty_favorites,
        titleEmptyState = UiText.StringResource(R.string.instrument_list_empty_favorite_title),
        descriptionEmptyState = UiText.StringResource(R.string.instrument_list_empty_favorite_subtitle),
    )
}
