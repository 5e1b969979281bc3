/*
 * Holds one snapshot of authorization data: credentials, locale, trader room and marketplace
 * tokens, marketplace session, user, accounts, servers and a recache flag; every field has a
 * default, so a state can be built with no arguments.
 */
package com.brilaria.data.auth.model

import com.brilaria.core.domain.account.model.Account
import com.brilaria.core.domain.account.model.TradeServer
import com.brilaria.core.domain.marketplace.model.MarketplaceSession
import com.brilaria.core.domain.session.model.MarketplaceToken
import com.brilaria.core.domain.user.model.UserInfo

/**
 * The accounts and servers fields are MutableList, and copy() is shallow, so a copy shares the
 * same list instances, and changing them through one state shows in the other.
 */
data class AuthorizationState(
    val locale: String = "",
    val username: String = "",
    val password: String = "",
    val traderroomToken: String? = null,
    val marketplaceToken: MarketplaceToken? = null,
    val marketplaceSession: MarketplaceSession? = null,
    val accounts: MutableList<Account> = mutableListOf(),
    val defAccount: Account? = null,
    val demoAccount: Account? = null,
    val selectedAccount: Account? = null,
    val servers: MutableList<TradeServer> = mutableListOf(),
    val user: UserInfo? = null,
    val recache: Boolean = false
)
