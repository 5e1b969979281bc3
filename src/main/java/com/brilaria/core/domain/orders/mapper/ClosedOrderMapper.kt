/*
 * Converts a closed OrderInfo and its optional Instrument into a ClosedOrderItem made entirely of
 * display values. Profit/loss goes through OrderFormatters with the current locale, the amount
 * through CalcWrapper, commission and swap through toDisplayPrice, and both timestamps through
 * Dates with one fixed pattern and the user's Settings.
 */
package com.brilaria.core.domain.orders.mapper

import com.brilaria.common.di.LocaleQualifier
import com.brilaria.core.domain.instruments.model.Instrument
import com.brilaria.core.domain.orders.model.ClosedOrderItem
import com.brilaria.core.domain.orders.model.OrderInfo
import com.brilaria.core.domain.orders.util.OrderFormatters
import com.brilaria.core.domain.storage.settings.repository.Settings
import com.brilaria.core.domain.utils.CalcWrapper
import com.brilaria.core.domain.utils.Dates
import com.brilaria.designsystem.util.toDisplayPrice
import org.threeten.bp.format.DateTimeFormatter
import javax.inject.Inject
import kotlin.math.abs

class ClosedOrderMapper @Inject constructor(
    private val calcWrapper: CalcWrapper,
    private val orderFormatters: OrderFormatters,
    private val settings: Settings,
    @LocaleQualifier private val locale: () -> String
) {
    /**
     * When instrument is null the description is null, the icon lookup gets empty name and type
     * strings with null currencies, and CalcWrapper formats the amount without instrument data.
     */
    fun map(order: OrderInfo, instrument: Instrument?): ClosedOrderItem {
        // locale is a function, so it is read again on each map call and follows a changed locale.
        val profitLoss = orderFormatters.formatOrderPL(order.pl, locale())

        return ClosedOrderItem(
            id = order.id,
            instrumentName = order.symbol,
            // A blank memo or the literal "NULL" means there is no description
            instrumentDescription = instrument?.memo.takeIf { !it.isNullOrBlank() && it != "NULL" },
            orderDirection = order.direction,
            icons = orderFormatters.getIcon(
                instrument?.name ?: "",
                instrument?.ccy1,
                instrument?.ccy2,
                instrument?.instrumentType ?: ""
            ),
            profitLoss = profitLoss,
            amount = calcWrapper.getFormattedAmountString(abs(order.openAmount), instrument),
            openClosePrice = orderFormatters.getFormattedOpenCurrentPrice(order.openPrice, order.closePrice),
            commission = order.com.toDisplayPrice(),
            swap = order.swap.toDisplayPrice(),
            openTime = Dates.format(settings, order.openTime, DateTimeFormatter.ofPattern(DATE_FORMAT), true),
            closeTime = Dates.format(settings, order.closeTime, DateTimeFormatter.ofPattern(DATE_FORMAT), true)
        )
    }

    /**
     * Pattern yields day/month/year, a comma, then 24-hour time with seconds; a new formatter is
     * built from it for each timestamp.
     */
    companion object {
        const val DATE_FORMAT = "dd/MM/yyyy, HH:mm:ss"
    }
}
