package com.brilaria.core.network.rest.traderroom.model

/**
 * Carries the raw, unformatted traderroom token that is being renewed.
 */
data class TraderroomTokenBody(
  val token: String
)
