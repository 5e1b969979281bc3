/*
 * Pairs an option key sent back to the server with its display label.
 */
package com.brilaria.feature.profile.verification.address.model

data class InvestmentRangeData(
  val key: String,
  val investmentString: String
)
