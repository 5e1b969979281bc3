/*
 * Holds either a finished value or the Throwable that stopped it. map applies its transform only
 * to Success, and an Error is returned as it is, since Result<Nothing> fits any Result<R>.
 */
package com.brilaria.core.domain.utils.result

sealed class Result<out T> {

    companion object {
        fun <T> of(value: T): Result<T> {
            return Success(value)
        }

        fun <T> error(t: Throwable): Result<T> {
            return Error(t)
        }
    }

    data class Success<T>(val value: T) : Result<T>()

    data class Error(val throwable: Throwable) : Result<Nothing>()

    fun <R> map(transform: (T) -> R): Result<R> {
        return when (this) {
            is Success -> of(transform(value))
            is Error -> this
        }
    }

    override fun toString(): String {
        return when (this) {
            is Success -> "Success[data=$value]"
            is Error -> "Error[exception=$throwable]"
        }
    }
}
