/*
 * Holds a value that is still loading, has arrived, or has failed. The second of overload lifts a
 * finished Result into Success or Error, and map transforms only Success, passing Loading and
 * Error through unchanged.
 */
package com.brilaria.core.domain.utils.result

sealed class DelayedResult<out T> {

    companion object {
        fun <T> of(value: T): DelayedResult<T> {
            return Success(value)
        }

        fun <T> of(value: Result<T>): DelayedResult<T> {
            return when (value) {
                is Result.Success -> {
                    of(value.value)
                }
                is Result.Error -> {
                    error(value.throwable)
                }
            }
        }

        /**
         * Loading carries no value, so one object serves every T through the covariant out
         * parameter.
         */
        fun <T> loading(): DelayedResult<T> {
            return Loading
        }

        fun <T> error(t: Throwable): DelayedResult<T> {
            return Error(t)
        }
    }

    data class Success<T>(val value: T) : DelayedResult<T>()

    /**
     * Typed as Nothing, so one Error fits any DelayedResult<T> without a cast.
     */
    data class Error(val throwable: Throwable) : DelayedResult<Nothing>()

    object Loading : DelayedResult<Nothing>()

    fun <R> map(transform: (T) -> R): DelayedResult<R> {
        return when (this) {
            is Success -> of(transform(value))
            is Error -> this
            is Loading -> this
        }
    }

    override fun toString(): String {
        return when (this) {
            is Success -> "Success[data=$value]"
            is Error -> "Error[exception=$throwable]"
            Loading -> "Loading"
        }
    }
}
