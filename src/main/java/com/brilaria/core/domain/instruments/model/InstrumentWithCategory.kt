/*
 * Pairs an instrument with its category in one immutable value.
 */
package com.brilaria.core.domain.instruments.model

data class InstrumentWithCategory(
    val instrument: Instrument,
    val category: InstrumentCategory
)
