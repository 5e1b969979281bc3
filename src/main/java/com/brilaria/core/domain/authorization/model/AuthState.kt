/*
 * Mutable holder for authorization progress: the current account, an account id still to load,
 * tokens, a marketplace session and a prior Session, all starting null.
 */
package com.brilaria.core.domain.authorization.model

import com.brilaria.core.domain.account.model.Account
import com.brilaria.core.domain.marketplace.model.MarketplaceSession
import com.brilaria.core.domain.session.model.MarketplaceToken
import com.brilaria.core.domain.session.model.Session

data class AuthState(
    var currentAccount: Account? = null,
    var toLoadAccountId: String? = null,
    var traderroomToken: String? = null,
    var marketplaceToken: MarketplaceToken? = null,
    var marketplaceSession: MarketplaceSession? = null,
    var oldSession: Session? = null
)
