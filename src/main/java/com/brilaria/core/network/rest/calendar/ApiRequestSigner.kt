/*
 * Builds a time-based signature by formatting the current minute in UTC, appending it to the
 * private key and hashing the result with SHA-1; the hash, the public key and that same time
 * string are returned together.
 */
package com.brilaria.core.network.rest.calendar

import com.brilaria.core.domain.utils.CurrentTime
import com.brilaria.core.network.util.crypto.Digest

import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class ApiRequestSigner(
  private val publicKey: String,
  private val privateKey: String,
  private val currentTime: CurrentTime
) {
  @Throws(NoSuchAlgorithmException::class)
  fun generateSignature(): SignatureData {
    // The pattern yields twelve digits from year down to minute, so the hash stays the same within
    // one minute and changes at the next; fixing UTC keeps it independent of the device's time
    // zone.
    val time = SimpleDateFormat("yyyyMMddHHmm", Locale.US).apply {
      timeZone = TimeZone.getTimeZone("UTC")
    }.format(currentTime.currentTimeMillis())

    return SignatureData(
      publicKey = publicKey,
      hash = Digest.sha1("$privateKey$time"),
      currentTime = time
    )
  }
}
