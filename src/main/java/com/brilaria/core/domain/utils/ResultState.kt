/*
 * Models an in-progress, success or failure outcome. map transforms only the success value, and
 * the companion factories return the base type so callers infer T.
 */
package com.brilaria.core.domain.utils

sealed class ResultState<out T> {

    data class Some<T>(val value: T) : ResultState<T>()
    data object InProgress : ResultState<Nothing>()
    data class Error(val throwable: Throwable) : ResultState<Nothing>()

    /**
     * For example, of(2).map { it * 3 } gives Some(6). The cast holds because InProgress and Error
     * extend ResultState<Nothing>.
     */
    @Suppress("UNCHECKED_CAST")
    fun <R> map(transform: (T) -> R): ResultState<R> {
        return when (this) {
            is Some -> of(transform(value))
            // Non-value states carry no T, so they are passed through unchanged
            is InProgress, is Error -> this as ResultState<R>
        }
    }

    companion object {
        fun <T> of(value: T): ResultState<T> = Some(value)
        fun <T> inProgress(): ResultState<T> = InProgress
        fun <T> error(t: Throwable): ResultState<T> = Error(t)
    }
}
