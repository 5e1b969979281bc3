/*
 * Runs Retrofit calls and turns each reply into either its body or a thrown NetworkException.
 * Every method runs the supplied call, rethrows coroutine cancellation untouched, logs any other
 * failure through Timber and replaces errors that are not already a NetworkException with
 * NetworkException.Unknown. The error-typed variants instead return a NetworkResult holding an
 * error model, decoded by the shared Jackson mapper from the error body when one is present.
 */
package com.brilaria.core.network

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.brilaria.core.domain.network.NetworkResult
import com.brilaria.core.network.model.common.NetworkException
import java.util.concurrent.CancellationException
import retrofit2.Response
import timber.log.Timber

class ApiRequestExecutor {

    /**
     * Ignoring unknown properties lets error bodies with extra fields still decode into E; it is
     * public because the public inline functions below read it.
     */
    val mapper: ObjectMapper = ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

    /**
     * Passing Unit as the fallback lets a successful reply with an empty body, such as a 204,
     * return normally.
     */
    suspend fun executeVoid(call: suspend () -> Response<Unit>): Unit = executeInternal(call, Unit)

    suspend fun <T> execute(call: suspend () -> Response<T>): T = executeInternal(call)

    // An empty successful body falls back to defaultBody
    private suspend fun <T> executeInternal(call: suspend () -> Response<T>, defaultBody: T? = null): T {
        return try {
            val response = call()
            if (response.isSuccessful) {
                // A success with no body and no fallback fails here and ends up as
                // NetworkException.Unknown; a failed reply is rethrown as NetworkException.Exception.
                requireNotNull(response.body() ?: defaultBody)
            } else {
                throw NetworkException.Exception(response.code(), response.message())
            }
        } catch (c: CancellationException) {
            throw c
        } catch (e: Exception) {
            Timber.e(e)
            // An IOException, for example, becomes NetworkException.Unknown, while the
            // NetworkException.Exception thrown for a failed reply passes through unchanged.
            throw e as? NetworkException ?: NetworkException.Unknown
        }
    }

    /**
     * Being inline with a reified E makes E::class.java available to Jackson. A failed reply with
     * an error body returns a NetworkResult instead of throwing, and a parse failure ends as
     * NetworkException.Unknown.
     */
    inline fun <T : Any, reified E : Any> executeInternalWithErrorType(call: () -> Response<T>): NetworkResult<T, E> {
        return try {
            val response = call()
            val errorBody = response.errorBody()
            if (response.isSuccessful) {
                NetworkResult(successResult = requireNotNull(response.body()))
            } else if (errorBody != null) {
                // readText consumes the error body stream, so it can be read only once.
                val string = errorBody.charStream().readText()
                NetworkResult(errorResult = mapper.readValue(string, E::class.java))
            } else {
                throw NetworkException.Exception(response.code(), response.message())
            }
        } catch (c: CancellationException) {
            throw c
        } catch (e: Exception) {
            Timber.e(e)
            throw e as? NetworkException ?: NetworkException.Unknown
        }
    }

    /**
     * Behaves exactly like executeInternalWithErrorType.
     */
    inline fun <T : Any, reified E : Any> executeWithErrorType(call: () -> Response<T>): NetworkResult<T, E> {
        return try {
            val response = call()
            val errorBody = response.errorBody()
            if (response.isSuccessful) {
                NetworkResult(successResult = requireNotNull(response.body()))
            } else if (errorBody != null) {
                val string = errorBody.charStream().readText()
                NetworkResult(errorResult = mapper.readValue(string, E::class.java))
            } else {
                throw NetworkException.Exception(response.code(), response.message())
            }
        } catch (c: CancellationException) {
            throw c
        } catch (e: Exception) {
            Timber.e(e)
            throw e as? NetworkException ?: NetworkException.Unknown
        }
    }
}
