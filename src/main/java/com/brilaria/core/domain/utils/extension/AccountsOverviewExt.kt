/*
 * Sorts overview entries into roles by their exact section string and maps an overview onto an
 * [Account], filling the fields an overview lacks with empty strings, a zeroed [TradeAccount] and
 * fixed flags.
 */
package com.brilaria.core.domain.utils.extension

import com.brilaria.core.domain.account.model.Account
import com.brilaria.core.domain.account.model.AccountsOverview
import com.brilaria.core.domain.account.model.TradeAccount

/**
 * Leaders count as traders too; the match is case-sensitive, so a null or differently cased
 * section gives false.
 */
fun AccountsOverview.isTrader(): Boolean {
    return section == "trader" || section == "share_leader"
}

fun AccountsOverview.isShareFollower(): Boolean {
    return section == "share_follower"
}

fun AccountsOverview.isPartnerAccount(): Boolean {
    return section == "partner"
}

/**
 * Extension function mapping [AccountsOverview] to [Account]
 *
 * @return The mapped [Account] object.
 */
fun AccountsOverview.toAccount(): Account =
    Account(
        id,
        name,
        accNumber,
        type,
        "",
        currency,
        group,
        insertDate,
        onMarketplace,
        TradeAccount(0.0, 0.0, 0.0, 0.0, 0.0, 0, "", true, false, 0),
        leverage,
        tradeServer,
        isCent,
        true,
        "",
        serverType,
    )
