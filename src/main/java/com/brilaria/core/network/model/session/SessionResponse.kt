/*
 * Holds one session payload as a serializable record: the username, marketplace and traderroom
 * tokens, the marketplace session, every account with its trade servers, the active account, and
 * user info, all nested as further response models.
 */
package com.brilaria.core.network.model.session

import com.brilaria.core.network.marketplace.model.MarketplaceSessionResponse
import com.brilaria.core.network.model.account.response.AccountResponse
import com.brilaria.core.network.model.account.response.TradeServerResponse
import com.brilaria.core.network.model.auth.response.MarketplaceTokenResponse
import com.brilaria.core.network.model.user.response.UserInfoResponse
import kotlinx.serialization.Serializable

/**
 * Decoding fails when any non-default property is absent, while kycStatus and tradingCentralToken
 * fall back to null when their keys are missing.
 */
@Serializable
data class SessionResponse(
    val username: String,
    val marketplaceToken: MarketplaceTokenResponse,
    val traderroomToken: String,
    val marketplaceSession: MarketplaceSessionResponse,
    val accounts: List<AccountResponse>,
    val servers: List<TradeServerResponse>,
    val active: AccountResponse,
    val user: UserInfoResponse,
    val kycStatus: String? = null,
    val tradingCentralToken: String? = null,
)
