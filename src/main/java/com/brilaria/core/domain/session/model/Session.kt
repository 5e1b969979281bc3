/*
 * Bundles one user's session state: tokens for several services, account and server lists, the
 * active account and user info.
 */
package com.brilaria.core.domain.session.model

import com.brilaria.core.domain.account.model.Account
import com.brilaria.core.domain.account.model.TradeServer
import com.brilaria.core.domain.marketplace.model.MarketplaceSession
import com.brilaria.core.domain.user.model.UserInfo

data class Session(
    val username: String,
    val marketplaceToken: MarketplaceToken,
    val traderroomToken: String,
    val marketplaceSession: MarketplaceSession,
    val accounts: List<Account>,
    val servers: List<TradeServer>,
    val active: Account,
    val user: UserInfo,
    val kycStatus: String? = null,
    val tradingCentralToken: String? = null
)
