/*
 * Checks how ApiRequestExecutor turns Retrofit calls into results or NetworkException. A non-2xx
 * reply raises NetworkException.Exception carrying its HTTP code. A thrown transport error, or a
 * missing body where one is required, raises the NetworkException.Unknown object.
 * executeWithErrorType returns either the success value or the error body parsed into the given
 * type.
 */
package com.brilaria.core.network

import com.brilaria.core.network.model.common.NetworkException
import com.brilaria.core.network.model.verification.address.phone.PhoneVerificationErrorsResponse
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test
import retrofit2.Response

class ApiRequestExecutorTest {

    private val executor = ApiRequestExecutor()
    private val json = "application/json".toMediaType()

    @Test
    fun failedReplyKeepsItsHttpCode() = runBlocking {
        try {
            executor.execute<String> { Response.error(503, "busy".toResponseBody(json)) }
            // fail throws an AssertionError, which the NetworkException catch below does not
            // swallow, so a normal return fails the test.
            fail("expected NetworkException.Exception")
        } catch (e: NetworkException.Exception) {
            assertEquals(503, e.code)
        }
    }

    @Test
    fun transportFailureAndMissingBodyBecomeUnknown() = runBlocking {
        try {
            executor.execute<String> { throw IOException("reset") }
            fail("expected NetworkException.Unknown")
        } catch (e: NetworkException) {
            // assertSame is used because Unknown is a single shared object.
            assertSame(NetworkException.Unknown, e)
        }
        // A body-less success is fine for void calls only.
        executor.executeVoid { Response.success(null) }
        try {
            executor.execute<String> { Response.success(null) }
            fail("expected NetworkException.Unknown")
        } catch (e: NetworkException) {
            assertSame(NetworkException.Unknown, e)
        }
    }

    @Test
    fun errorBodyIsMappedToTheErrorType() {
        // The parse tolerates the unrecognised "extra" key.
        val body = """{"errors":{"children":{"phone":{"errors":["Invalid phone"]}},"extra":1}}"""
        val failed = executor.executeWithErrorType<Unit, PhoneVerificationErrorsResponse> {
            Response.error(422, body.toResponseBody(json))
        }
        // A failed call has no success result, only the parsed error.
        assertNull(failed.successResult)
        assertEquals(listOf("Invalid phone"), failed.errorResult?.errors?.children?.phone?.errors)

        val succeeded = executor.executeWithErrorType<String, PhoneVerificationErrorsResponse> {
            Response.success("ok")
        }
        assertEquals("ok", succeeded.successResult)
        assertNull(succeeded.errorResult)
    }
}
