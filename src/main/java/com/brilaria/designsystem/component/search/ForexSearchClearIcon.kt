/*
 * Draws a tinted clear icon beside a search query, calling onClear when tapped and drawing nothing
 * while the query is empty.
 */
package com.brilaria.designsystem.component.search

import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.brilaria.designsystem.R
import com.brilaria.designsystem.theme.ForexTheme

@Composable
internal fun ForexSearchClearIcon(
    query: String,
    onClear: () -> Unit,
) {
    // Only show the clear action once something has been typed
    if (query.isNotEmpty()) {
        // Nothing is reset here; the icon hides only after the caller passes back an empty query.
        Icon(
            painter = painterResource(R.drawable.ic_search_clear_16),
            contentDescription = null,
            modifier = Modifier.clickable { onClear() },
            tint = ForexTheme.colors.tertiaryOnLight,
        )
    }
}
