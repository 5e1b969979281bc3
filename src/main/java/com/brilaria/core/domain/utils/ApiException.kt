package com.brilaria.core.domain.utils

import com.brilaria.core.util.Error
import io.reactivex.exceptions.CompositeException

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
                throwable = it.first()
            }
        }
    }
    return if (throwable is ApiException.Server) {
        throwable.error
    } else {
        // Non-server errors get code 0, the throwable's message or an empty string, and an empty
        // property list.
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
    // The first error text of the first property wins; otherwise falls back to the top-level
    // message.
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
