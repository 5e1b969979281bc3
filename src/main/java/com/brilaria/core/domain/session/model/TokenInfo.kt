/*
 * Carries the credentials for opening either the trader room or the marketplace.
 */
package com.brilaria.core.domain.session.model

sealed class TokenInfo {

    data class TraderRoom(val token: String) : TokenInfo()

    data class MarketPlace(val ssid: String, val token: String, val url: String) : TokenInfo()
}
