/*
 * A username and password pair, kept as two plain strings.
 */
package com.brilaria.core.network.rest.traderroom.model

data class AuthenticationBody(
  val username: String,
  val password: String
)
