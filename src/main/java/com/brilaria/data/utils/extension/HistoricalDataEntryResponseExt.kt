package com.brilaria.data.utils.extension

import com.brilaria.core.domain.historical.model.HistoricalDataEntry
import com.brilaria.core.network.model.historical.HistoricalDataEntryResponse

/**
 * The values, including ts, are copied without unit or format conversion.
 */
internal fun HistoricalDataEntryResponse.toModel() = HistoricalDataEntry(
    amount = this.amount,
    close = this.close,
    high = this.high,
    low = this.low,
    open = this.open,
    ts = this.ts
)
