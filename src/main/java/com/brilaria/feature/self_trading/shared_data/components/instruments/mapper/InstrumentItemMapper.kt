/*
 * Builds list rows from domain instruments and refreshes a row when a price tick arrives. Both
 * list mappers send each instrument through one private builder, which adds icons and the section
 * it was listed under. A tick copies its bid and ask into the row's instrument and recomputes
 * order status and tradability from the tick and the row's earlier instrument.
 */
package com.brilaria.feature.self_trading.shared_data.components.instruments.mapper

import com.brilaria.core.domain.instruments.helper.InstrumentIconHelper
import com.brilaria.core.domain.instruments.mapper.InstrumentMapper
import com.brilaria.core.domain.instruments.model.Instrument
import com.brilaria.core.domain.instruments.model.InstrumentCategory
import com.brilaria.core.domain.instruments.model.InstrumentWithCategory
import com.brilaria.core.domain.instruments.model.SectionCategory
import com.brilaria.core.domain.trade.Tick
import com.brilaria.feature.self_trading.shared_data.components.instruments.model.InstrumentItem
import javax.inject.Inject

class InstrumentItemMapper @Inject constructor(
    private val instrumentIconHelper: InstrumentIconHelper,
    private val instrumentMapper: InstrumentMapper
) {
    /**
     * All rows share one section, so the favourite button shows on every row or on none.
     */
    fun mapInstrumentAllItems(
        instruments: Collection<Instrument>,
        currentSection: InstrumentCategory,
    ): List<InstrumentItem> {
        return instruments.map { instrument ->
            mapInstrumentAllItem(instrument, currentSection)
        }
    }

    /**
     * Each row uses its own paired category, so favourite-button visibility can differ row by row.
     */
    fun mapInstrumentAllItems(
        instrumentsWithCategories: Collection<InstrumentWithCategory>
    ): List<InstrumentItem> {
        return instrumentsWithCategories.map { item ->
            mapInstrumentAllItem(item.instrument, item.category)
        }
    }

    fun updateInstrumentItemTick(
        instrumentItem: InstrumentItem,
        tick: Tick
    ): InstrumentItem {
        val instrument = instrumentItem.instrument
        val orderStatus = instrumentMapper.mapToOrders(tick, instrument)
        val instrumentTradability = instrumentMapper.mapToTradability(tick, instrument)

        // An order count of zero or below is stored as null, so rows without orders carry no
        // status; other fields, such as isFavorite, stay as they were.
        return instrumentItem.copy(
            instrument = instrument.copy(
                lastBid = tick.bid,
                lastAsk = tick.ask
            ),
            orderStatus = if (orderStatus.ordersCount <= 0) null else orderStatus,
            instrumentTradability = instrumentTradability
        )
    }

    private fun mapInstrumentAllItem(
        instrument: Instrument,
        currentSection: InstrumentCategory
    ): InstrumentItem {
        // Favourite state comes from the instrument's subscribed flag, and the favourite button is
        // visible only when the section is a SectionCategory.
        return InstrumentItem(
            name = instrument.name,
            instrument = instrument,
            icons = instrumentIconHelper.getInstrumentIconsRes(
                instrument.name,
                instrument.ccy1,
                instrument.ccy2,
                instrument.instrumentType
            ),
            isFavorite = instrument.subscribed,
            isFavoriteButtonVisible = currentSection is SectionCategory,
            category = currentSection,
            description = instrument.description
        )
    }
}
