/*
 * Pairs an instrument name with whether it has orders when it is unsubscribed.
 */
package com.brilaria.core.domain.instruments.model

data class InstrumentUnsubscribeData(
    val instrumentName: String,
    val hasOrders: Boolean
)
