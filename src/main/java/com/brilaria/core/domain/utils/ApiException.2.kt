package com.brilaria.core.domain.utils

import com.brilaria.core.util.Error
import retrofit2.Response

/**
 * Built through Exception's no-arg constructor, so the cause comes only from this overridden
 * property, which getCause and "Caused by" in stack traces read. Being sealed, every when over its
 * subtypes must handle a new subtype.
 */
sealed class ApiException(override val cause: Throwable) : java.lang.Exception() {
    sealed class Network(override val cause: Throwable) : ApiException(cause) {
        /**
         * Data class equality includes cause, and Throwable compares by identity, so two instances
         * are equal only when built from the same cause object.
         */
        data class NoInternet(
            override val cause: Throwable,
            override val message: String,
        ) : Network(cause)

        data class MarketplaceError(
            override val cause: Throwable,
            override val message: String,
        ) : Network(cause)

        /**
         * No message override, so message stays null here.
         */
        data class InputOutput(override val cause: Throwable) :Network(cause)
    }

    /**
     * response may be null and must be checked; error is always present.
     */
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

        /**
         * Shares the simple name Unknown with Application.Unknown, so refer to it as
         * Server.Unknown.
         */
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

    /**
     * These subtypes carry only a cause, so message is null.
     */
    sealed class Application(override val cause: Throwable) : ApiException(cause) {
        data class ParseError(override val cause: Throwable) : Application(cause)

        data class Unknown(override val cause: Throwable) : Application(cause)

        data class RetrofitCallAdaptError(override val cause: Throwable) : Application(cause)
    }
}
