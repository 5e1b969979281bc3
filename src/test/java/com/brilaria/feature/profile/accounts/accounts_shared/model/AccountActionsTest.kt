/*
 * Checks how an account's flags pick the actions and the type shown for it in the self-trading
 * list. One builder makes an isFxPro account with leverage 1:500, varied by its leader and partner
 * flags. Each case maps it with different active and demo choices.
 */
package com.brilaria.feature.profile.accounts.accounts_shared.model

import com.brilaria.core.domain.account.model.Account
import com.brilaria.core.domain.account.model.Leverage
import com.brilaria.core.domain.user.model.AccountData
import com.brilaria.feature.profile.accounts.accounts_shared.model.ActionType.DEPOSIT
import com.brilaria.feature.profile.accounts.accounts_shared.model.ActionType.MORE
import com.brilaria.feature.profile.accounts.accounts_shared.model.ActionType.RENAME
import com.brilaria.feature.profile.accounts.accounts_shared.model.ActionType.ARCHIVE
import com.brilaria.feature.profile.accounts.accounts_shared.model.ActionType.SWITCH
import com.brilaria.feature.profile.accounts.accounts_shared.model.ActionType.TRANSFER
import com.brilaria.feature.profile.accounts.accounts_shared.model.ActionType.WITHDRAW
import org.junit.Assert.assertEquals
import org.junit.Test

class AccountActionsTest {

    /**
     * Every flag defaults to off except isFxPro, so each case changes only what it tests.
     */
    private fun data(isFxPro: Boolean = true, leader: Boolean = false, partner: Boolean = false) = AccountData(
        account = Account(
            id = "7", name = "", userAccountId = "BW7", type = 0, shareStatus = "", currency = "USD",
            group = "", insertDate = "", isFxPro = isFxPro, tradeAccount = null,
            mLeverage = Leverage(500, "500", "1:500"), mTradeServer = null, mIsCent = false,
            mIsSwapFree = false, mCurrencySymbol = "$", serverType = "classic"
        ),
        clientType = "mt5",
        isFavourite = false,
        isShare4YouLeader = leader,
        isPartner = partner
    )

    @Test
    fun actionsOfferedPerAccount() {
        val activeLive = data().toSelfTradingAccount(isActive = true, isDemo = false)
        assertEquals(listOf(DEPOSIT, WITHDRAW, TRANSFER, RENAME), activeLive.expandableActions)
        // The title comes from `userAccountId` and the subtitle from the leverage's 1:500 text,
        // not from the id or the name.
        assertEquals("BW7", activeLive.title)
        assertEquals("1:500", activeLive.subtitle)
        assertEquals(MyAccountType.TRADER, activeLive.accountType)

        // An inactive live account swaps TRANSFER and RENAME for SWITCH and MORE.
        assertEquals(listOf(DEPOSIT, WITHDRAW, SWITCH, MORE), data().toSelfTradingAccount(isActive = false, isDemo = false).expandableActions)

        val demo = data().toSelfTradingAccount(isActive = false, isDemo = true)
        // A demo account gets neither WITHDRAW nor TRANSFER.
        assertEquals(listOf(DEPOSIT, SWITCH, RENAME), demo.expandableActions)
        assertEquals(MyAccountType.DEMO, demo.accountType)
        // Archived wins over demo.
        assertEquals(MyAccountType.ARCHIVED, demo.copy(isArchived = true).accountType)

        val partner = data(partner = true).toSelfTradingAccount(isActive = false, isDemo = false)
        // A partner loses DEPOSIT and gains ARCHIVE, and its type is PARTNER rather than TRADER.
        assertEquals(listOf(WITHDRAW, SWITCH, RENAME, ARCHIVE), partner.expandableActions)
        assertEquals(MyAccountType.PARTNER, partner.accountType)

        // Without isFxPro, an inactive live account keeps TRANSFER in place of SWITCH.
        assertEquals(listOf(DEPOSIT, WITHDRAW, TRANSFER, MORE), data(isFxPro = false).toSelfTradingAccount(isActive = false, isDemo = false).expandableActions)
        // The leader flag alone gives the LEADER type.
        assertEquals(MyAccountType.LEADER, data(leader = true).toSelfTradingAccount(isActive = false, isDemo = false).accountType)
    }
}
