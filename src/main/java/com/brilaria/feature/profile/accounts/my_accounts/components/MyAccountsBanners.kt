/*
 * Holds two small pieces of the my-accounts list: a progress banner row and an empty-state block.
 * Neither takes data, since each reads its text from string resources, and the caller decides
 * which one to show.
 */
package com.brilaria.feature.profile.accounts.my_accounts.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexEmptyState
import com.brilaria.designsystem.component.ForexLoadingIndicator
import com.brilaria.designsystem.theme.ForexTheme

/**
 * Shown above the list while a newly created account is being added to it.
 */
@Composable
internal fun MyAccountsUpgradeBanner(modifier: Modifier = Modifier) {
    // The first padding adds 8dp outside the background, leaving a gap below the banner. The
    // second adds 16dp inside it, around the spinner and text. Swapping their order would move the
    // gap inside the coloured area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp)
            .background(ForexTheme.colors.secondarySurface, RoundedCornerShape(16.dp))
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A 20dp spinner in the primary colour comes first. The text follows after 12dp of start
        // padding.
        ForexLoadingIndicator(modifier = Modifier.size(20.dp), color = ForexTheme.colors.primary)
        Text(
            text = stringResource(R.string.accounts_new_account_banner),
            modifier = Modifier.padding(start = 12.dp),
            color = ForexTheme.colors.primaryOnLight,
            style = ForexTheme.typography.body1Regular14
        )
    }
}

/**
 * Shown in place of the cards when the selected filter has no accounts.
 */
@Composable
internal fun EmptyAccountsCard(modifier: Modifier = Modifier) {
    // Same layout as the copy-accounts empty state. Only the title and description resources
    // differ.
    ForexEmptyState(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 24.dp),
        iconRes = R.drawable.ic_empty_favorites,
        titleEmptyState = UiText.StringResource(R.string.accounts_empty_title),
        descriptionEmptyState = UiText.StringResource(R.string.accounts_empty_description)
    )
}
