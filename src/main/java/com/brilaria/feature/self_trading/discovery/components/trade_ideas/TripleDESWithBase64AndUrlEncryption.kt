/*
 * Encrypts a text with Triple DES using a key given as a string, then Base64- and URL-encodes the
 * result so it can sit in a query string.
 */
package com.brilaria.feature.self_trading.discovery.components.trade_ideas

import android.util.Base64
import java.net.URLEncoder
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

class TripleDESWithBase64AndUrlEncryption {

    /**
     * ECB mode uses no IV, so the same key and message always give the same output.
     */
    fun encrypt(key: String, msg: String): String {
        val secretKey = SecretKeySpec(
            key.toByteArray(Charset.forName(CHARSET_UTF8)), ENCRYPTION_KEY_TYPE
        )
        val cipher = Cipher.getInstance(ENCRYPTION_ALGORITHM)
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)

        // NO_WRAP keeps the Base64 on one line, and URL encoding escapes its plus, slash and
        // equals signs.
        return URLEncoder.encode(
            Base64.encodeToString(
                cipher.doFinal(msg.toByteArray(Charset.forName(CHARSET_UTF8))),
                Base64.NO_WRAP
            ), CHARSET_UTF8
        )
    }

    companion object {
        private const val ENCRYPTION_ALGORITHM = "DESede/ECB/PKCS7Padding"
        private const val ENCRYPTION_KEY_TYPE = "DESede"
        /**
         * Stored as a charset name because URLEncoder.encode takes the charset as a string here.
         */
        private val CHARSET_UTF8: String = StandardCharsets.UTF_8.name()
    }
}
