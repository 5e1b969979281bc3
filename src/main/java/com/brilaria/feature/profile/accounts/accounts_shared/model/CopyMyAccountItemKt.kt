/*
 * Maps a domain AccountsOverview to a CopyMyAccountItem row, choosing the row's actions by archive
 * state and filling the row's title, subtitle and ids from the overview.
 */
@file:JvmName("CopyMyAccountItemKt")

package com.brilaria.feature.profile.accounts.accounts_shared.model

import com.brilaria.core.domain.account.model.AccountsOverview

fun AccountsOverview.toCopyTradingItem(isArchived: Boolean = false): CopyMyAccountItem {
    // Archived rows offer only RENAME and UNARCHIVE; active rows get DEPOSIT, WITHDRAW, TRANSFER
    // and MORE, in that order.
    val expandableActions = if (isArchived) listOf(
        ActionType.RENAME,
        ActionType.UNARCHIVE
    ) else listOf(
        ActionType.DEPOSIT,
        ActionType.WITHDRAW,
        ActionType.TRANSFER,
        ActionType.MORE
    )
    // A null or blank name falls back to accNumber, so a name of "  " with accNumber "123" gives
    // the title "123". The subtitle prefixes "1:" to leverage.value, so 500 becomes "1:500".
    return CopyMyAccountItem(
        title = this.name?.takeIf { it.isNotBlank() } ?: this.accNumber,
        subtitle = "1:" + this.leverage.value,
        isFxPro = true,
        isShare4YouFollower = this.isShare4YouFollower,
        serverType = this.serverType,
        id = this.id,
        clientType = this.server.client,
        isFavourite = this.isFavourite,
        userAccountId = this.accNumber,
        isArchived = isArchived,
        expandableActions = expandableActions
    )
}
