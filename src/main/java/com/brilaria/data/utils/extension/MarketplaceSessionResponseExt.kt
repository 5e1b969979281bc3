/*
 * Builds a MarketplaceSession from its response, keeping sid and login and mapping active,
 * personInfo and allowedProducts through their own toModel extensions.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.marketplace.model.MarketplaceSession
import com.brilaria.core.network.marketplace.model.MarketplaceSessionResponse

fun MarketplaceSessionResponse.toModel(): MarketplaceSession {
    return MarketplaceSession(
        sid = this.sid,
        login = this.login,
        active = this.active.toModel(),
        personInfo = this.personInfo.toModel(),
        allowedProducts = this.allowedProducts.toModel()
    )
}
