/*
 * Returns the given instrument set unchanged and ignores the Unit argument.
 */
package com.brilaria.feature.self_trading.instrument_list.vm

import com.brilaria.feature.self_trading.shared_data.components.instruments.model.InstrumentItem

private suspend fun passThroughInstruments(instruments: Set<InstrumentItem>, arg: Unit) = instruments
