/*
 * Mirrors DelayedResult with only Loading and Success, so it has no way to carry a failure. When a
 * Result is lifted into it, an Error becomes a thrown IllegalStateException whose message is only
 * the throwable's text, not the throwable itself.
 */
package com.brilaria.core.domain.utils.result

sealed class DelayedSuccess<out T> {

    companion object {
        fun <T> of(value: T): DelayedSuccess<T> {
            return Success(value)
        }

        fun <T> of(value: Result<T>): DelayedSuccess<T> {
            return when (value) {
                is Result.Success -> {
                    of(value.value)
                }
                is Result.Error -> {
                    // Callers of this overload must expect the exception, since there is no
                    // failure case to return.
                    throw IllegalStateException(value.throwable.toString())
                }
            }
        }

        fun <T> loading(): DelayedSuccess<T> {
            return Loading
        }
    }

    data class Success<T>(val value: T) : DelayedSuccess<T>()

    object Loading : DelayedSuccess<Nothing>()

    fun <R> map(transform: (T) -> R): DelayedSuccess<R> {
        return when (this) {
            is Success -> of(transform(value))
            is Loading -> this
        }
    }

    override fun toString(): String {
        return when (this) {
            is Success -> "Success[data=$value]"
            Loading -> "Loading"
        }
    }
}
