/*
 * Immutable holder of login fields and an admin flag, with no serialization annotations.
 */
package com.brilaria.core.network.rest.traderroom.model

data class TradingCentralAuthenticationBody(
  val clientId: String,
  val password: String,
  val endUserId: String,
  val admin: Boolean
)
