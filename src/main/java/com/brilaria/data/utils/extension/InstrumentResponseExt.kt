/*
 * Converts instrument responses from the network into domain Instrument objects, one at a time or
 * as a whole list. Each field is copied with no conversion, so trading hours, trade limits,
 * rollover rates and last prices keep the server's units and formats.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.instruments.model.Instrument
import com.brilaria.core.network.model.instrument.InstrumentResponse

fun InstrumentResponse.toModel() = Instrument(
    t = this.type,
    rid = this.rid,
    instrumentType = this.instrumentType,
    instrumentSubType = this.instrumentSubType,
    name = this.name,
    ccy1 = this.ccy1,
    ccy2 = this.ccy2,
    marginUse = this.marginUse,
    pip = this.pip,
    scale = this.scale,
    step = this.step,
    status = this.status,
    openTime = this.openTime,
    closeTime = this.closeTime,
    weekend = this.weekend,
    subscribed = this.subscribed,
    tradingOpenDayOfWeek = this.tradingOpenDayOfWeek,
    tradingOpenTime = this.tradingOpenTime,
    tradingCloseDayOfWeek = this.tradingCloseDayOfWeek,
    tradingCloseTime = this.tradingCloseTime,
    minTradeAmount = this.minTradeAmount,
    maxTradeAmount = this.maxTradeAmount,
    underlyingAmount = this.underlyingAmount,
    lotNameShort = this.lotNameShort,
    lotName = this.lotName,
    rolloverLong = this.rolloverLong,
    rolloverShort = this.rolloverShort,
    lastAsk = this.lastAsk,
    lastBid = this.lastBid,
    customLeverageAllowed = this.customLeverageAllowed,
    lotAmount = this.lotAmount,
    memo = this.memo
)

/**
 * Keeps the list's order and size, so an empty list maps to an empty list.
 */
fun List<InstrumentResponse>.toModel() = map { it.toModel() }
