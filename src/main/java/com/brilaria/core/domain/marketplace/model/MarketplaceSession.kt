/*
 * Bundles the session id and login with the active account, the person's details and the allowed
 * products.
 */
package com.brilaria.core.domain.marketplace.model

data class MarketplaceSession(
    var sid: String,
    var login: String,
    var active: MarketplaceAccountInfo,
    var personInfo: PersonInfo,
    var allowedProducts: List<Product>
)
