/*
 * Renders the accounts screen as one scrolling column whose block order sets the screen order: an
 * optional active-account card, a pinned filter header, an optional upgrade banner, one card per
 * listed account, and an empty-state card. Card actions are paired with their own account before
 * going to onActionClicked. Filter, leverage and stop-loss clicks go to the caller's callbacks
 * unchanged. Equity, balance and stop loss from dynamicStats reach only the active card.
 */
package com.brilaria.feature.profile.accounts.my_accounts.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brilaria.feature.profile.accounts.accounts_shared.components.AccountCard
import com.brilaria.feature.profile.accounts.accounts_shared.components.MyAccountsStickyHeader
import com.brilaria.feature.profile.accounts.accounts_shared.model.AccountItemType
import com.brilaria.feature.profile.accounts.accounts_shared.model.ActionType
import com.brilaria.feature.profile.accounts.accounts_shared.model.MyAccountItem
import com.brilaria.feature.profile.accounts.my_accounts.model.AccountDynamicStats
import com.brilaria.feature.profile.accounts.my_accounts.model.ClientType

@Composable
fun MyAccountsList(
    modifier: Modifier = Modifier,
    list: List<MyAccountItem>?,
    activeAccount: MyAccountItem?,
    activeAccountLeverage: String,
    showBanner: Boolean,
    dynamicStats: AccountDynamicStats,
    selectedFilter: AccountItemType,
    showFilter: Boolean,
    onActionClicked: (action: ActionType, item: MyAccountItem) -> Unit = { _, _ -> },
    onFilterClicked: () -> Unit = {},
    onChangeLeverage: () -> Unit = {},
    onSetEquityStopLoss: () -> Unit = {}
) {
    // A missing list shows neither items nor the empty card
    val isListEmpty = list != null && list.isEmpty()

    LazyColumn(
        modifier = modifier,
    ) {

        // The active card depends only on activeAccount, not on whether list is null or empty.
        if (activeAccount != null) {
            item {
                // Stop loss, equity and balance come from dynamicStats rather than the account
                // item, and isActiveAccount is fixed to true here.
                ActiveAccountCard(
                    stopLoss = dynamicStats.stopLoss,
                    accountName = activeAccount.title,
                    leverage = activeAccountLeverage,
                    serverType = activeAccount.serverType,
                    clientType = activeAccount.clientType,
                    isActiveAccount = true,
                    isFavourite = activeAccount.isFavourite,
                    isFavouriteLoading = activeAccount.favouriteLoading,
                    isDemo = activeAccount.isDemo,
                    activeMyAccountType = activeAccount.accountType,
                    equity = dynamicStats.equity,
                    balance = dynamicStats.balance,
                    daysUntilArchived = activeAccount.daysUntilDemoArchive.toString(),
                    expandableActions = activeAccount.expandableActions,
                    onActionClicked = {
                        onActionClicked(it, activeAccount)
                    },
                    onChangeLeverage = onChangeLeverage,
                    onSetEquityStopLoss = onSetEquityStopLoss
                )
                // Kept inside the same item, so the 26dp gap scrolls away together with the card.
                Spacer(Modifier.height(26.dp))
            }
        }

        // Declared after the active card, so that card scrolls off while this header stays pinned
        // above the banner and account cards.
        stickyHeader {
            MyAccountsStickyHeader(
                value = selectedFilter.value,
                showDropDown = showFilter,
                onDropDownClick = onFilterClicked
            )
            // Placing the spacer inside the header block keeps the 4dp gap pinned along with it.
            Spacer(Modifier.height(4.dp))
        }

        // The banner sits between the header and the account cards and scrolls with them.
        if (showBanner) {
            item { MyAccountsUpgradeBanner() }
        }

        list?.let {
            // Keys use each account's id, so card state follows its account when the list changes
            // order; LazyColumn rejects duplicate keys at runtime, so ids must be unique.
            items(count = it.size,
                key = { index -> it[index].id }) { index ->
                val item = it[index]

                // The archive timer appears only for demo accounts that are not MT5; a demo MT5
                // account gets no timer.
                AccountCard(
                    accountName = item.title,
                    accountStats = item.subtitle,
                    accountClientType = item.clientType,
                    accountServerType = item.serverType,
                    isFavourite = item.isFavourite,
                    isLoading = item.favouriteLoading,
                    isDemo = item.isDemo,
                    showArchiveTimer = item.isDemo && !with(ClientType) { item.clientType.isMt5Account() },
                    isArchived = item.isArchived,
                    timerValue = item.daysUntilDemoArchive.toString(),
                    myAccountType = item.accountType,
                    isTradingAllowed = item.isFxPro,
                    actions = item.expandableActions,
                    onActionClick = {
                        onActionClicked(it, item)
                    }
                )
                // The 8dp gap belongs to each card's item, so it also follows the last card.
                Spacer(Modifier.height(8.dp))
            }

            // Inside the let, so this runs only for a non-null list; it adds the empty card after
            // the zero account cards.
            if (isListEmpty) {
                item { EmptyAccountsCard() }
            }
        }
    }
}
