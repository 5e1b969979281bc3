/*
 * Throwable hierarchy for discovery news; TradingCentral carries the underlying throwable.
 */
package com.brilaria.core.domain.discovery.model

sealed class DiscoveryNewsError : Throwable() {
    data class TradingCentral(
        val throwable: Throwable,
    ) : DiscoveryNewsError()
}
