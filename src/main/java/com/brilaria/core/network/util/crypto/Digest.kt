package com.brilaria.core.network.util.crypto

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object Digest {

  /**
   * SHA-1 of the UTF-8 bytes of [input], as 40 lowercase hex digits.
   */
  @Throws(NoSuchAlgorithmException::class)
  fun sha1(input: String): String =
    MessageDigest.getInstance("SHA-1")
      .digest(input.toByteArray(Charsets.UTF_8))
      .joinToString("") { "%02x".format(it) }
}
