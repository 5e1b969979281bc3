/*
 * Renders a lazy column of account cards from CopyMyAccountItem data and sends each card's action
 * clicks, together with its item, to one callback. While loading it shows five spacers instead.
 * Otherwise it shows the cards, or a NoCopyMyAccount placeholder when the list is null or empty.
 */
package com.brilaria.feature.profile.accounts.copy_my_accounts.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brilaria.feature.profile.accounts.accounts_shared.components.AccountCard
import com.brilaria.feature.profile.accounts.accounts_shared.model.ActionType
import com.brilaria.feature.profile.accounts.accounts_shared.model.CopyMyAccountItem

@Composable
fun CopyMyAccountsList(
    modifier: Modifier = Modifier,
    list: List<CopyMyAccountItem>?,
    onActionClicked: (ActionType, CopyMyAccountItem) -> Unit = { _, _ -> },
    isLoading: Boolean = false,
) {
    // Treats null and an empty list the same, so either one leads to the placeholder below.
    val isEmpty = list.isNullOrEmpty()
    LazyColumn(
        modifier = modifier
    ) {
        if (isLoading) {
            // Five 8dp spacers stand in for content, and loading takes priority over any list
            // already passed in.
            items(5) {
                Spacer(Modifier.height(8.dp))
            }
        } else {
            // Item ids are used as keys, so they must be unique within the list, or LazyColumn
            // throws on the duplicate keys.
            list?.let { copyMyAccountsList ->
                items(count = copyMyAccountsList.size, key = { index ->
                    copyMyAccountsList[index].id
                }) { index ->
                    val item = copyMyAccountsList[index]
                    // The click lambda captures this item, so the caller learns which account the
                    // action belongs to.
                    AccountCard(
                        accountName = item.title,
                        accountStats = item.subtitle,
                        accountServerType = item.serverType,
                        accountClientType = item.clientType,
                        isFavourite = item.isFavourite,
                        isLoading = item.favouriteLoading,
                        isTradingAllowed = item.isFxPro,
                        myAccountType = item.accountType,
                        actions = item.expandableActions,
                        onActionClick = { actionType -> onActionClicked(actionType, item) }
                    )
                    Spacer(Modifier.height(8.dp))
                }
            }
            // Reached only when not loading, so the placeholder never appears together with the
            // loading spacers.
            if (isEmpty) {
                item {
                    NoCopyMyAccount()
                }
            }
        }
    }
}
