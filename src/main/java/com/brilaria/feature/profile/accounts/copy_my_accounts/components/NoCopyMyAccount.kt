/*
 * Reuses the design system's empty-state block with the copy-account title and description,
 * stretched to full width with 24dp above and below.
 */
package com.brilaria.feature.profile.accounts.copy_my_accounts.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexEmptyState

/**
 * Shown in place of the cards when the user has no copy accounts of the selected kind.
 */
@Composable
internal fun NoCopyMyAccount(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so any size or padding it carries applies before the full
    // width and vertical padding added here.
    ForexEmptyState(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 24.dp),
        iconRes = R.drawable.ic_empty_favorites,
        titleEmptyState = UiText.StringResource(R.string.accounts_copy_empty_title),
        descriptionEmptyState = UiText.StringResource(R.string.accounts_copy_empty_description)
    )
}
