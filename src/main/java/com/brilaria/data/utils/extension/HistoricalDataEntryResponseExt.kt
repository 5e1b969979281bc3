/*
 * Maps one historical price entry response to the domain HistoricalDataEntry.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.historical.model.HistoricalDataEntry
import com.brilaria.core.network.model.historical.HistoricalDataEntryResponse

/**
 * The arguments are positional, so amount, close, high, low, open and ts must stay in the
 * constructor's parameter order.
 */
internal fun HistoricalDataEntryResponse.toModel() = HistoricalDataEntry(
    this.amount,
    this.close,
    this.high,
    this.low,
    this.open,
    this.ts
)
