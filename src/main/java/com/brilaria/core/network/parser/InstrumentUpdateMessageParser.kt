/*
 * Decodes an instrument socket payload into InstrumentResponse and copies it into the domain
 * Instrument, wrapped as TradeSocketData.InstrumentMessageUpdateData. A null decode result and an
 * exception both end in a Timber error log and SocketData.EmptyData. parseData returns a value for
 * every input and never rethrows.
 */
package com.brilaria.core.network.parser

import com.squareup.moshi.Moshi
import com.brilaria.core.domain.instruments.model.Instrument
import com.brilaria.core.network.model.instrument.InstrumentResponse
import com.brilaria.core.network.socket.model.SocketData
import com.brilaria.core.network.socket.model.TradeSocketData
import timber.log.Timber

class InstrumentUpdateMessageParser(moshi: Moshi) :
    StringMessageParser() {

    /**
     * Built once from the injected Moshi and reused for every message; the constructor parameter
     * itself is not stored.
     */
    private val instrumentUpdateAdapter = moshi.adapter(InstrumentResponse::class.java)

    override fun parseData(json: String): SocketData {
        return try {
            // Moshi's fromJson returns null for the JSON literal null and throws on malformed
            // input; the null case is handled by the elvis branch, the throw by the catch.
            val response = instrumentUpdateAdapter.fromJson(json)
            // The response's type goes into Instrument's t; every other argument has the same name
            // on both sides.
            response?.let {
                // Each response field is copied by hand into the domain Instrument. The response's
                // marginUse feeds marginUse. A field added to both types is not carried over
                // until it is also listed here.
                TradeSocketData.InstrumentMessageUpdateData(
                    Instrument(
                        t = it.type,
                        rid = it.rid,
                        instrumentType = it.instrumentType,
                        instrumentSubType = it.instrumentSubType,
                        name = it.name,
                        ccy1 = it.ccy1,
                        ccy2 = it.ccy2,
                        marginUse = it.marginUse,
                        pip = it.pip,
                        scale = it.scale,
                        step = it.step,
                        status = it.status,
                        openTime = it.openTime,
                        closeTime = it.closeTime,
                        weekend = it.weekend,
                        subscribed = it.subscribed,
                        tradingOpenDayOfWeek = it.tradingOpenDayOfWeek,
                        tradingOpenTime = it.tradingOpenTime,
                        tradingCloseDayOfWeek = it.tradingCloseDayOfWeek,
                        tradingCloseTime = it.tradingCloseTime,
                        minTradeAmount = it.minTradeAmount,
                        maxTradeAmount = it.maxTradeAmount,
                        underlyingAmount = it.underlyingAmount,
                        lotNameShort = it.lotNameShort,
                        lotName = it.lotName,
                        rolloverLong = it.rolloverLong,
                        rolloverShort = it.rolloverShort,
                        lastAsk = it.lastAsk,
                        lastBid = it.lastBid,
                        customLeverageAllowed = it.customLeverageAllowed,
                        lotAmount = it.lotAmount,
                        memo = it.memo
                    )
                )
            } ?: SocketData.EmptyData.also {
                // Reached only when fromJson returned null, so no exception is attached to this
                // log entry.
                Timber.e("Failed to parse Instrument socket message")
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to parse Instrument socket message")
            SocketData.EmptyData
        }
    }

    companion object {
        /**
         * Kept in the companion object, so the value can be read without a parser instance.
         */
        const val INSTRUMENT_TYPE = "SymbolInfo"
    }
}
