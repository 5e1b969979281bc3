/*
 * Holds the public key, the hash and the exact time string that was hashed, for one signed
 * calendar request.
 */
package com.brilaria.core.network.rest.calendar

data class SignatureData(
  val publicKey: String,
  val hash: String,
  val currentTime: String
)
