/*
 * Error type for loading latest news, with one case that wraps the underlying throwable.
 */
package com.brilaria.core.domain.discovery.model

sealed class LatestNewsError : Throwable() {
    data class TradingCentral(val throwable: Throwable) : LatestNewsError()
}
