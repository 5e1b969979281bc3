/*
 * Sends a ResultObj to one of three callbacks, and each callback defaults to a no-op, so callers
 * pass only the ones they need.
 */
package com.brilaria.common

inline fun <T, E> ResultObj<T, E>.fold(
    onLoading: () -> Unit = {},
    onError: (Exception, E?) -> Unit = { _, _ -> },
    onSuccess: (T) -> Unit = {},
) {
    // The when has no else branch because ResultObj is sealed, so adding a new subtype stops this
    // from compiling until the new case is handled.
    return when (this) {
        is ResultObj.Success -> onSuccess(data)
        is ResultObj.Error -> onError(exception, errorBody)
        ResultObj.Loading -> onLoading()
    }
}
