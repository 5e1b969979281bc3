/*
 * Order-request failures form a sealed Exception hierarchy, so a when over RequestOrderError can
 * be exhaustive.
 */
package com.brilaria.core.domain.instruments.model

sealed class RequestOrderError : Exception() {
    data object MinAmount : RequestOrderError()
    data object DivisibleBy : RequestOrderError()
    /**
     * Carries both offending values as strings.
     */
    data class InvalidSlTp(val sl: String, val tp: String) : RequestOrderError()
    data class InvalidSl(val sl: String) : RequestOrderError()
    data class InvalidTp(val tp: String) : RequestOrderError()
    data object Other : RequestOrderError()
}
