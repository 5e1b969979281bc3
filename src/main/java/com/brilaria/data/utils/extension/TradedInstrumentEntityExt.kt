/*
 * Builds a TradedInstrument from a traded-instrument entity, copying its statistics and getting
 * currency icons from the InstrumentIconHelper.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.instruments.helper.InstrumentIconHelper
import com.brilaria.core.domain.leaders.model.TradedInstrument
import com.brilaria.core.network.model.leader.TradedInstrumentEntity

fun TradedInstrumentEntity.toModel(helper: InstrumentIconHelper): TradedInstrument {
    // A six-character name is treated as a pair, so EURUSD looks up icons for EUR and USD.
    val (firstCcyIconRes, secondCcyIconRes) = if (instrument.length == 6) {
        helper.getIconResByCcy(instrument.take(3)) to helper.getIconResByCcy(instrument.drop(3))
    } else {
        // A name of any other length is looked up whole and gets no second icon.
        helper.getIconResByCcy(instrument) to null
    }
    return TradedInstrument(
        name = instrument,
        count = count,
        tradesFraction = tradesFraction,
        averageProfit = averageProfit,
        averageLoss = averageLoss,
        profitableFraction = profitableFraction,
        firstIcon = firstCcyIconRes,
        secondIcon = secondCcyIconRes
    )
}
