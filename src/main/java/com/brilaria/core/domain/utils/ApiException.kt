/*
 * Defines a sealed exception hierarchy for API failures, split into network, server and
 * application branches, plus extensions that turn any Throwable into text. toApiExceptionError
 * unwraps an RxJava CompositeException to its first inner exception, then takes the Error carried
 * by a Server subtype or builds a new Error from the throwable's message. getApiExceptionText and
 * the apiExceptionText property build on that result and prefer the first property-level error
 * string. errorMessage works on an ApiException directly and wraps the chosen message in
 * FormatText.
 */
package com.brilaria.core.domain.utils

import com.brilaria.core.util.Error
import io.reactivex.exceptions.CompositeException
import retrofit2.Response

/**
 * Only Server subtypes and NoInternet yield text; every other subtype, such as InputOutput or
 * ParseError, maps to FormatText.EMPTY.
 */
fun ApiException.errorMessage(): FormatText = when (this) {
    is ApiException.Server -> FormatText.Just(error.message)
    is ApiException.Network.NoInternet -> FormatText.Just(message)
    else -> FormatText.EMPTY
}


fun Throwable.toApiExceptionError(): Error {
    // a composite exception is reduced to its first cause
    var throwable = this
    if (throwable is CompositeException) {
        throwable.exceptions.let {
            if (!it.isEmpty()) {
                // Later exceptions in the composite are ignored, and an empty list leaves the
                // composite itself in place for the checks below.
                throwable = it.first()
            }
        }
    }
    return if (throwable is ApiException.Server) {
        throwable.error
    } else {
        // Non-Server throwables, including Network and Application subtypes, get 0 as the first
        // argument and an empty-string message when their message is null.
        Error(
            0,
            throwable.message ?: "",
            null,
            ArrayList()
        )
    }
}

fun Throwable.getApiExceptionText(): String {
    val error = this.toApiExceptionError()
    // Walks null-safely to the first error string of the first property; any null or empty step
    // falls back to the top-level message, so an Error with no properties gives error.message.
    return error.properties
        ?.firstOrNull()
        ?.errors
        ?.firstOrNull()
        ?: error.message
}

/**
 * Property form of getApiExceptionText; the JVM getter is renamed so the two don't clash.
 */
@get:JvmName("apiExceptionText")
val Throwable.apiExceptionText: String?
    get() = getApiExceptionText()

/**
 * Each subclass overrides cause, so the Throwable cause getter returns the wrapped exception even
 * though the Exception constructor receives none.
 */
sealed class ApiException(override val cause: Throwable) : java.lang.Exception() {
    sealed class Network(override val cause: Throwable) : ApiException(cause) {
        /**
         * The message given here is what errorMessage shows for this case.
         */
        data class NoInternet(
            override val cause: Throwable,
            override val message: String,
        ) : Network(cause)

        data class MarketplaceError(
            override val cause: Throwable,
            override val message: String,
        ) : Network(cause)

        data class InputOutput(override val cause: Throwable) :Network(cause)
    }

    // Server subtypes carry the Retrofit Response, which may be null, and the Error that
    // toApiExceptionError and errorMessage read.
    sealed class Server(
        override val cause: Throwable,
        open val response: Response<*>?,
        open val error: Error,
    ) : ApiException(cause) {
        data class BadGateway(
            override val cause: Throwable,
            override val response: Response<*>?,
            override val error: Error,
        ) : Server(cause, response, error)

        data class ServiceUnavailable(
            override val cause: Throwable,
            override val response: Response<*>?,
            override val error: Error,
        ) : Server(cause, response, error)

        data class GatewayTimeout(
            override val cause: Throwable,
            override val response: Response<*>?,
            override val error: Error,
        ) : Server(cause, response, error)

        data class InternalServerError(
            override val cause: Throwable,
            override val response: Response<*>?,
            override val error: Error,
        ) : Server(cause, response, error)

        data class Unknown(
            override val cause: Throwable,
            override val response: Response<*>?,
            override val error: Error,
        ) : Server(cause, response, error)

        data class Forbidden(
            override val cause: Throwable,
            override val response: Response<*>?,
            override val error: Error,
        ) : Server(cause, response, error)

        data class Unauthorized(
            override val cause: Throwable,
            override val response: Response<*>?,
            override val error: Error
        ) : Server(cause, response, error)

        data class RequestTimeout(
            override val cause: Throwable,
            override val response: Response<*>?,
            override val error: Error,
        ) : Server(cause, response, error)

        data class PreconditionFailed(
            override val cause: Throwable,
            override val response: Response<*>?,
            override val error: Error,
        ) : Server(cause, response, error)

        data class NotFound(
            override val cause: Throwable,
            override val response: Response<*>?,
            override val error: Error
        ) : Server(cause, response, error)
    }

    sealed class Application(override val cause: Throwable) : ApiException(cause) {
        data class ParseError(override val cause: Throwable) : Application(cause)

        data class Unknown(override val cause: Throwable) : Application(cause)

        data class RetrofitCallAdaptError(override val cause: Throwable) : Application(cause)
    }
}
