/*
 * Represents an operation as loading, success with data, or error with an exception and an
 * optional typed error body.
 */
package com.brilaria.common

sealed interface ResultObj<out T, out E> {

    /**
     * Because both type slots are Nothing and the interface is covariant, this single object fits
     * any ResultObj<T, E>.
     */
    data object Loading : ResultObj<Nothing, Nothing>

    data class Success<T>(
        val data: T,
    ) : ResultObj<T, Nothing>

    data class Error<E>(
        val exception: Exception,
        val errorBody: E? = null
    ) : ResultObj<Nothing, E>
}
