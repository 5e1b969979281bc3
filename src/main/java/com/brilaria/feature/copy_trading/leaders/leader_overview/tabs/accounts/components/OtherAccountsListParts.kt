/*
 * Supplies the fixed pieces around an accounts list. The header is an 8 dp leading gap. The footer
 * can show a loading indicator above a 16 dp bottom gap.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.accounts.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.component.ForexLoadingIndicator
import com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.accounts.components.model.LeaderOtherAccountUiModel

/**
 * Top gap of the accounts list.
 */
@Composable
fun OtherAccountsListHeader() {
    Spacer(modifier = Modifier.height(8.dp))
}

/**
 * Shows the paging indicator while a further page loads, once the list holds items.
 */
@Composable
fun OtherAccountsListFooter(
    isLoading: Boolean,
    accountItems: List<LeaderOtherAccountUiModel>,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The indicator needs both conditions. With an empty list it stays hidden even while
        // loading, so a first load shows no indicator in this footer. Only whether the list is
        // empty is read, not its contents.
        if (isLoading && accountItems.isNotEmpty()) {
            ForexLoadingIndicator(modifier = Modifier.padding(vertical = 8.dp))
        }
        // The spacer sits outside the condition, so the footer always ends with 16 dp of space.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
