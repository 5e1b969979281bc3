/*
 * Checks that ApiRequestSigner builds its signature from the public key, a UTC stamp to the minute
 * taken from the injected clock, and a SHA-1 hash.
 */
package com.brilaria.core.network

import com.brilaria.core.domain.utils.CurrentTime
import com.brilaria.core.network.rest.calendar.ApiRequestSigner
import org.junit.Assert.assertEquals
import org.junit.Test

class ApiRequestSignerTest {

    @Test
    fun signsWithSha1OfPrivateKeyAndUtcMinute() {
        // 2024-01-02 15:30:45 UTC; the stamp keeps the minute and drops the seconds.
        val clock = object : CurrentTime {
            override fun currentTimeMillis() = 1_704_209_445_000L
        }

        val signature = ApiRequestSigner("pub", "secret", clock).generateSignature()

        assertEquals("pub", signature.publicKey)
        // The stamp is the year, month, day, hour and minute digits, so the 45 seconds leave no
        // trace.
        assertEquals("202401021530", signature.currentTime)
        // 40 hex digits, the length of a SHA-1 digest; a change to the key, the stamp or the
        // hashed input changes the value.
        assertEquals("2ca50d0a2474b292215e3e82f74ea72a6f5bb2c1", signature.hash)
    }
}
