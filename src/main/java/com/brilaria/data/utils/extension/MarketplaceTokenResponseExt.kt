/*
 * Copies the token and marketplace URL from a marketplace token response into the domain
 * MarketplaceToken.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.session.model.MarketplaceToken
import com.brilaria.core.network.model.auth.response.MarketplaceTokenResponse

fun MarketplaceTokenResponse.toModel(): MarketplaceToken {
    return MarketplaceToken(
        token = this.token,
        marketplaceUrl = this.marketplaceUrl
    )
}
