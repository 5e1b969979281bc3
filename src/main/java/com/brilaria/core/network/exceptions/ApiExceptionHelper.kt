/*
 * Maps any throwable from a network call onto the ApiException hierarchy. HTTP failures become
 * Server subtypes chosen by status code, lost connections become NoInternet, other I/O failures
 * become InputOutput, JSON failures become ParseError, and anything else becomes
 * Application.Unknown. For HTTP failures, a ResponseErrorMessageExtractor passed in on each call
 * parses the error body, and getError fills any blank code or message from the HttpException
 * itself. The no-network message text is injected as a String qualified by
 * NoNetworkQualifierError.
 */
package com.brilaria.core.network.exceptions

import com.google.gson.JsonParseException
import com.brilaria.core.domain.utils.ApiException
import com.brilaria.core.network.di.qualifier.NoNetworkQualifierError
import com.brilaria.core.network.extractor.ResponseErrorMessageExtractor
import com.brilaria.core.util.Error
import java.io.IOException
import java.net.ConnectException
import java.net.UnknownHostException
import org.json.JSONException
import retrofit2.HttpException

/**
 * Holds no state besides the injected message, so one instance can serve every call.
 */
class ApiExceptionHelper(
    @NoNetworkQualifierError
    private val noNetworkError: String
) {

    companion object {
        /**
         * Used only as the message of the cause; the exception's own message comes from
         * noNetworkError.
         */
        const val NO_INTERNET_CONNECTION = "No network connection"
    }

    /**
     * HTTP status codes that get their own Server subtype; the -1 of UNKNOWN matches no real
     * status.
     */
    enum class ServerErrorTypes(val code: Int) {
        UNAUTHORIZED(401),
        FORBIDDEN(403),
        NOT_FOUND(404),
        REQUEST_TIMEOUT(408),
        PRECONDITION_FAILED(412),
        INTERNAL_SERVER_ERROR(500),
        BAD_GATEWAY(502),
        SERVICE_UNAVAILABLE(503),
        GATEWAY_TIMEOUT(504),
        UNKNOWN(-1);

        companion object {
            fun from(currentCode: Int): ServerErrorTypes =
                try {
                    // first throws NoSuchElementException when nothing matches, so a 418 or a 200
                    // falls through the catch to UNKNOWN.
                    entries.first { type -> type.code == currentCode }
                } catch (e: Exception) {
                    UNKNOWN
                }
        }
    }

    fun getApiException(
        throwable: Throwable,
        responseErrorMessageExtractor: ResponseErrorMessageExtractor
    ): ApiException {
        // Order matters: UnknownHostException and ConnectException are IOException subclasses, so
        // they must be checked before the general IOException branch or they would never yield
        // NoInternet.
        return when (throwable) {
            is HttpException -> {
                val code = throwable.code()

                // Every branch passes the HttpException, its Retrofit response (which may be null)
                // and an Error merged from the parsed body; only the concrete subtype differs.
                // UNKNOWN is the only enum value left for the else branch.
                val httpException: ApiException.Server = when (ServerErrorTypes.from(code)) {
                    ServerErrorTypes.UNAUTHORIZED ->
                        ApiException.Server.Unauthorized(
                            throwable,
                            throwable.response(),
                            error = getError(throwable, responseErrorMessageExtractor.getErrorResponse(throwable)),
                        )

                    ServerErrorTypes.FORBIDDEN ->
                        ApiException.Server.Forbidden(
                            throwable,
                            throwable.response(),
                            error = getError(throwable, responseErrorMessageExtractor.getErrorResponse(throwable)),
                        )

                    ServerErrorTypes.NOT_FOUND ->
                        ApiException.Server.NotFound(
                            throwable,
                            throwable.response(),
                            error = getError(throwable, responseErrorMessageExtractor.getErrorResponse(throwable)),
                        )

                    ServerErrorTypes.REQUEST_TIMEOUT ->
                        ApiException.Server.RequestTimeout(
                            throwable,
                            throwable.response(),
                            error = getError(throwable, responseErrorMessageExtractor.getErrorResponse(throwable)),
                        )

                    ServerErrorTypes.INTERNAL_SERVER_ERROR ->
                        ApiException.Server.InternalServerError(
                            throwable,
                            throwable.response(),
                            error = getError(throwable, responseErrorMessageExtractor.getErrorResponse(throwable)),
                        )

                    ServerErrorTypes.BAD_GATEWAY ->
                        ApiException.Server.BadGateway(
                            throwable,
                            throwable.response(),
                            error = getError(throwable, responseErrorMessageExtractor.getErrorResponse(throwable)),
                        )

                    ServerErrorTypes.SERVICE_UNAVAILABLE ->
                        ApiException.Server.ServiceUnavailable(
                            throwable,
                            throwable.response(),
                            error = getError(throwable, responseErrorMessageExtractor.getErrorResponse(throwable)),
                        )

                    ServerErrorTypes.GATEWAY_TIMEOUT ->
                        ApiException.Server.GatewayTimeout(
                            throwable,
                            throwable.response(),
                            error = getError(throwable, responseErrorMessageExtractor.getErrorResponse(throwable)),
                        )

                    ServerErrorTypes.PRECONDITION_FAILED ->
                        ApiException.Server.PreconditionFailed(
                            throwable,
                            throwable.response(),
                            error = getError(throwable, responseErrorMessageExtractor.getErrorResponse(throwable)),
                        )

                    else ->
                        ApiException.Server.Unknown(
                            throwable,
                            throwable.response(),
                            error = getError(throwable, responseErrorMessageExtractor.getErrorResponse(throwable)),
                        )
                }

                httpException
            }

            is UnknownHostException, is ConnectException ->
                getNoNetworkException()

            is IOException ->
                ApiException.Network.InputOutput(throwable)

            is JsonParseException,
            is JSONException ->
                ApiException.Application.ParseError(throwable)

            else ->
                ApiException.Application.Unknown(throwable)
        }
    }

    /**
     * Merges the Error from the extractor with the HttpException. A zero code or a null or empty
     * message is replaced by the HTTP status code or status message, while errors and properties
     * pass through unchanged. For example, a 503 whose body could not be parsed gives Error(0, "",
     * null, null) from the marketplace extractor, and this becomes Error(503, the status line's
     * message, null, null).
     */
    @Suppress("MagicNumber")
    private fun getError(httpException: HttpException, error: Error): Error =
        Error(
            if (error.code == 0) {
                httpException.code()
            } else {
                error.code
            },
            if (error.message.isNullOrEmpty()) {
                httpException.message()
            } else {
                error.message
            },
            error.errors,
            error.properties,
        )

    /**
     * Takes no throwable, so it can also be called outside getApiException; the cause is a fresh
     * Throwable carrying only NO_INTERNET_CONNECTION.
     */
    fun getNoNetworkException(): ApiException.Network.NoInternet =
        ApiException.Network.NoInternet(
            cause = Throwable(NO_INTERNET_CONNECTION),
            message = noNetworkError,
        )
}
