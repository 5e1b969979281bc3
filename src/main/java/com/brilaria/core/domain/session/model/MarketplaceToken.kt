/*
 * Pairs a marketplace token with its URL, and both fields are mutable.
 */
package com.brilaria.core.domain.session.model

data class MarketplaceToken(
    var token: String,
    var marketplaceUrl: String
)
