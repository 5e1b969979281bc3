/*
 * Holds one reusable composable lambda with no parameters, which renders the accounts filter
 * bottom sheet content with five filter options.
 */
package com.brilaria.feature.profile.accounts.accounts_shared.components

import androidx.compose.runtime.Composable
import com.brilaria.feature.profile.accounts.accounts_shared.model.AccountItemType

object `ComposableSingletons$AccountsFilterBottomSheetKt` {
    /**
     * The preselected filter is all accounts, which is also the first entry in the options list.
     */
    internal val lambda_1: @Composable () -> Unit = {
        AccountsFilterBottomSheetContent (
            filterItems = listOf(
                AccountItemType.ALL_ACCOUNTS,
                AccountItemType.TRADER,
                AccountItemType.LEADER,
                AccountItemType.PARTNER,
                AccountItemType.ARCHIVED
            ),
            selectedFilter = AccountItemType.ALL_ACCOUNTS,
        )
    }
}
