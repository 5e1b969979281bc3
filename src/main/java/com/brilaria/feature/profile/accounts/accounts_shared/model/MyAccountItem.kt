/*
 * Describes one row of the profile accounts list and builds it from either AccountData
 * (self-trading accounts) or AccountsOverview (archived accounts). The flags on each item drive
 * accountType, which categorizes the row. Each mapper also picks the row's expandable actions: the
 * self-trading one from the partner, demo, activity and isFxPro flags, the archive one as a fixed
 * pair.
 */
package com.brilaria.feature.profile.accounts.accounts_shared.model

import com.brilaria.core.domain.account.model.AccountsOverview
import com.brilaria.core.domain.user.model.AccountData

data class MyAccountItem(
    val title: String = "",
    val subtitle: String = "",
    val isSwapFree: Boolean = false,
    val id: String = "",
    val userAccountId: String = "",
    val clientType: String = "",
    val isFavourite: Boolean = false,
    val isFxPro: Boolean,
    val isShare4YouLeader: Boolean = false,
    val isShare4YouFollower: Boolean = false,
    val expandableActions: List<ActionType> = emptyList(),
    val serverType: String = "",
    val isDemo: Boolean,
    val isArchived: Boolean = false,
    val isPartner: Boolean = false,
    val daysUntilDemoArchive: Int? = 0,
    val favouriteLoading: Boolean = false,
) {

    /**
     * The checks run in order, so an archived demo account is ARCHIVED and a demo partner is DEMO.
     * A live, non-archived partner is PARTNER whether or not it is a leader, and COPY is never
     * returned.
     */
    val accountType: MyAccountType
        get() = when {
            isArchived -> MyAccountType.ARCHIVED
            isDemo -> MyAccountType.DEMO
            !isShare4YouLeader && !isPartner -> MyAccountType.TRADER
            isShare4YouLeader && !isPartner -> MyAccountType.LEADER
            else -> MyAccountType.PARTNER
        }

    companion object {
        const val CLASS_CLASSIC = "classic"
        const val CLASS_CLASSIC_NDD = "classic_ndd"
        const val CLASS_PRO_STP = "pro_stp"
        const val CLASS_ST_PRO_STP = "pro_stp_standard"
        const val CLASS_CENT = "cent"
        const val CLASS_CENT_NDD = "cent_ndd"
        const val CLASS_DEMO = "demo"

        /**
         * Sample items for the previews.
         */
        val exampleMyAccount = MyAccountItem(
            title = "BW999999",
            subtitle = "1:500",
            id = "1",
            userAccountId = "BW999999",
            clientType = "mt5",
            isFxPro = true,
            expandableActions = listOf(ActionType.DEPOSIT, ActionType.WITHDRAW, ActionType.TRANSFER, ActionType.MORE),
            serverType = CLASS_CLASSIC,
            isDemo = false,
        )
        /**
         * copy keeps every other field of the first sample, so this item's accountType is LEADER.
         */
        val exampleMyLeaderAccount = exampleMyAccount.copy(id = "2", isShare4YouLeader = true)
    }
}

/**
 * The title falls back to userAccountId when the name is null or blank, and isArchived is always
 * false.
 */
fun AccountData.toSelfTradingAccount(
    isActive: Boolean,
    isDemo: Boolean,
    daysUntilDemoArchive: Int? = null,
) = MyAccountItem(
    title = account.name.takeIf { it.isNullOrBlank().not() } ?: account.userAccountId,
    subtitle = "1:${account.mLeverage?.value}",
    isSwapFree = false,
    id = account.id,
    userAccountId = account.userAccountId,
    clientType = clientType,
    isFxPro = account.isFxPro,
    isFavourite = isFavourite,
    isShare4YouLeader = isShare4YouLeader,
    expandableActions = mutableListOf<ActionType>().apply {
        if (!isPartner) add(ActionType.DEPOSIT)
        if (!isDemo) add(ActionType.WITHDRAW)

        // TRANSFER is offered to live active accounts and to every account whose isFxPro is false,
        // even demo or inactive ones.
        if ((!isDemo && isActive) || !account.isFxPro) {
            add(ActionType.TRANSFER)
        }

        // For example, an inactive live non-partner FxPro account gets DEPOSIT, WITHDRAW, SWITCH
        // and MORE, and no TRANSFER.
        if (!isActive && account.isFxPro) {
            add(ActionType.SWITCH)
        }

        // Partners get RENAME only here, because the block below adds it only for non-partners, so
        // it never appears twice.
        if (isPartner) {
            add(ActionType.RENAME)
            add(ActionType.ARCHIVE)
        }

        // An inactive demo non-partner gets RENAME rather than MORE, because the demo check comes
        // first.
        if (isActive || isDemo) {
            if (!isPartner) add(ActionType.RENAME)
        } else if (!isPartner) {
            add(ActionType.MORE)
        }
    },
    serverType = account.serverType,
    isDemo = isDemo,
    isArchived = false,
    isPartner = isPartner,
    daysUntilDemoArchive = daysUntilDemoArchive,
)

/**
 * The title falls back to accNumber, isFxPro is forced true, and the actions are always RENAME
 * then UNARCHIVE, whatever isArchived is.
 */
fun AccountsOverview.toArchiveTradingItem(isArchived: Boolean) = MyAccountItem(
    title = name.takeIf { it.isNullOrBlank().not() } ?: accNumber,
    subtitle = "1:${leverage.value}",
    isSwapFree = false,
    id = id,
    userAccountId = accNumber,
    clientType = server.client,
    isFxPro = true,
    isFavourite = isFavourite,
    isShare4YouLeader = false,
    isShare4YouFollower = isShare4YouFollower,
    expandableActions = mutableListOf<ActionType>().apply {
        add(ActionType.RENAME)
        add(ActionType.UNARCHIVE)
    },
    serverType = serverType,
    isDemo = serverType.lowercase() == MyAccountItem.CLASS_DEMO,
    isArchived = isArchived,
)
