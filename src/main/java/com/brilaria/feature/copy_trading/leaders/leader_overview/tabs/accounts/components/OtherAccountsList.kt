/*
 * Shows a leader's other accounts as a scrolling list, or an empty-state illustration when there
 * are no items. A paging effect watches the list's scroll state and item count and calls
 * onLoadMore. When items exist, the list shows a header, then one row per item, then a footer that
 * is given the loading flag and the items. Items that are not loaded accounts appear as shimmer
 * placeholders.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.accounts.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brilaria.common.customeffects.PagingEffect
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexEmptyState
import com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.accounts.components.model.LeaderOtherAccountUiModel

@Composable
fun OtherAccountsList(
    modifier: Modifier = Modifier,
    accountItems: List<LeaderOtherAccountUiModel>,
    isLoading: Boolean,
    titleEmptyState: UiText,
    descriptionEmptyState: UiText,
    onAccountClick: (Int) -> Unit = {},
    onLoadMore: () -> Unit = {},
    showArrow: Boolean = false,
    isActiveAccounts: Boolean,
) {
    val scrollState = rememberLazyListState()
    // The paging effect is invoked before the empty check, so it runs with the current item count
    // even when the list is empty.
    com.brilaria.common.customeffects.PagingEffect(scrollState, accountItems.size, onLoadMore)

    // An empty list replaces the whole lazy list, so neither the header nor the footer is shown,
    // and isLoading is not used on this path.
    if (accountItems.isEmpty()) {
        Column(modifier = modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            ForexEmptyState(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 20.dp, top = 48.dp, end = 20.dp),
                iconRes = R.drawable.img_empty_state_archive,
                titleEmptyState = titleEmptyState,
                descriptionEmptyState = descriptionEmptyState
            )
        }
    } else {
        LazyColumn(
            modifier = modifier,
            state = scrollState,
        ) {
            item { OtherAccountsListHeader() }

            items(
                count = accountItems.size,
                key = { index -> accountItems[index].hashCode() },
            ) { index ->
                when (val item = accountItems[index]) {
                    is LeaderOtherAccountUiModel.OtherAccount -> {
                        // The leader may be null; gain, followers and age then fall back to zero.
                        val leader = item.data.leader
                        // A click reaches onAccountClick only when the account id is non-null;
                        // otherwise nothing happens.
                        OtherAccountCard(
                            accountName = UiText.DynamicString(item.data.name.toString()),
                            serverName = UiText.DynamicString(item.data.serverName.toString()),
                            gain = leader?.gain ?: 0.0,
                            followers = leader?.activeFollowersCount ?: 0,
                            accountAge = leader?.age ?: 0,
                            onClick = { item.data.id?.let { onAccountClick(it) } },
                            showArrow = showArrow
                        )
                    }

                    // Any item that is not a loaded account is shown as a loading placeholder
                    else -> {
                        // The placeholder style depends on isActiveAccounts.
                        OtherAccountShimmerCard(isActive = isActiveAccounts)
                    }
                }
                // The spacer sits inside each item, so an 8dp gap follows every card and
                // placeholder, including the last one before the footer.
                Spacer(modifier = Modifier.height(8.dp))
            }

            item {
                OtherAccountsListFooter(isLoading, accountItems)
            }
        }
    }
}
