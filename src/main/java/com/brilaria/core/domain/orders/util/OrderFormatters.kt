/*
 * Turns order and market data into display strings and values for order screens. Money amounts go
 * through appendCurrencySymbol, which reads the active account on each call. P/L results pair that
 * text with a positive, negative or neutral state. Prices and margin fall back to stored
 * instrument values or the tick provider when no tick is passed in.
 */
package com.brilaria.core.domain.orders.util

import android.content.Context
import androidx.core.content.ContextCompat
import com.brilaria.core.common.R
import com.brilaria.core.domain.account.repository.AccountsRepository
import com.brilaria.core.domain.balance.model.PlState
import com.brilaria.core.domain.balance.model.ProfitLossResult
import com.brilaria.core.domain.instruments.helper.InstrumentIconHelper
import com.brilaria.core.domain.instruments.model.Instrument
import com.brilaria.core.domain.instruments.model.InstrumentIcons
import com.brilaria.core.domain.orders.model.OrderDirection
import com.brilaria.core.domain.orders.model.OrderInfo
import com.brilaria.core.domain.storage.settings.repository.Settings
import com.brilaria.core.domain.ticker.TickProvider
import com.brilaria.core.domain.trade.Tick
import com.brilaria.core.domain.trade.TradeFormatter
import com.brilaria.core.domain.utils.Dates
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.abs

class OrderFormatters @Inject constructor(
    private val iconHelper: InstrumentIconHelper,
    private val trade: TradeFormatter,
    private val accountsRepository: AccountsRepository,
    private val ticksProvider: TickProvider,
    private val settings: Settings
) {

    fun getIcon(name: String, ccy1: String?, ccy2: String?, instrumentType: String): InstrumentIcons {
        return iconHelper.getInstrumentIconsRes(name, ccy1, ccy2, instrumentType)
    }

    /**
     * Builds the amount text plus an optional percentage in parentheses, using the sign of pl
     * rather than of plPercent. Example: pl = -12.5 and plPercent = -3.456 give the amount
     * followed by " (-3.46%)". A NaN percent prints as 0.00, and a pl of zero prints no sign.
     */
    fun formatOrderPL(pl: Double, locale: String, plPercent: Double? = null): ProfitLossResult {
        val profitLossState = when {
            pl > 0 -> PlState.POSITIVE
            pl < 0 -> PlState.NEGATIVE
            else -> PlState.NEUTRAL
        }

        val plP = plPercent ?: 0.0

        val formattedPL = buildString {
            // sign prefix for the percentage part
            val prefix = when(Math.signum(pl)) {
                1.0 -> "+"
                -1.0 -> "-"
                else -> ""
            }
            append(appendCurrencySymbol(pl))
            if (plPercent != null) {
                val formattedPlPercent: Double = if (plP.isNaN()) 0.0 else plP
                append(
                    " (${
                        String.format(
                            Locale(locale),
                            "$prefix%.2f%%",
                            abs(formattedPlPercent)
                        )
                    })"
                )
            }
        }

        return ProfitLossResult(
            formattedPL,
            profitLossState
        )
    }

    fun getFormattedOpenCurrentPrice(openPrice: Double, currentPrice: Double): String {
        return "$openPrice — $currentPrice"
    }

    fun getCurrentPrice(orderDirection: OrderDirection, tick: Tick?, instrument: Instrument): Double {
        // A BUY order is priced from the bid and any other direction from the ask. The tick is
        // used when present, otherwise the instrument's last stored value.
        return if (orderDirection == OrderDirection.BUY) tick?.bid ?: instrument.lastBid else tick?.ask ?: instrument.lastAsk
    }

    fun getFormattedPlResult(value: Double, context: Context): ProfitLossResult {
        // Zero shows a string resource instead of an amount. A NaN value passes this check and
        // falls through to NEUTRAL below.
        if (value == 0.0) return ProfitLossResult(ContextCompat.getString(context, R.string.copy_rule_settings_set), PlState.NEUTRAL)

        val profitLossState = if (value > 0) PlState.POSITIVE else if (value < 0) PlState.NEGATIVE else PlState.NEUTRAL

        val formattedPL = appendCurrencySymbol(value)

        return ProfitLossResult(formattedPL, profitLossState)
    }

    /**
     * Counts down to openTime using the device clock. Example: 90,000,000 ms left is 25 hours,
     * giving "1d 1h"; 5,400,000 ms gives "1h 30m"; a time already reached gives "".
     */
    fun getMarketOpenTimeLeft(openTime: Long): String {
        val timeLeft = openTime - System.currentTimeMillis()
        if (timeLeft <= 0) return ""
        val days = TimeUnit.MILLISECONDS.toDays(timeLeft)
        val hours = TimeUnit.MILLISECONDS.toHours(timeLeft) % 24
        val minutes = TimeUnit.MILLISECONDS.toMinutes(timeLeft) % 60
        return if (days > 0) {
            "${days}d ${hours}h"
        } else {
            "${hours}h ${minutes}m"
        }
    }

    fun getDetailsMarketBreakTime(time: Long): String {
        val formatter = DateTimeFormatter.ofPattern("dd.MM.yy, HH:mm")
        return "${Dates.format(settings, time, formatter, showCET = true)} (${getMarketOpenTimeLeft(time)})"
    }

    /**
     * Prices the margin at openPrice once the order is open and at triggerPrice otherwise. Without
     * a tick argument, the latest tick is fetched by instrument name.
     */
    fun getInvestedAmount(order: OrderInfo, instrument: Instrument, tick: Tick? = null): Double {
        return trade.calculateRequiredMargin(
            tick ?: ticksProvider.getLatestTick(instrument.name),
            order.openAmount,
            if (with(OrderInfo) { order.isOpenOrder() }) order.openPrice else order.triggerPrice,
            instrument.marginUse
        )
    }

    fun appendCurrencySymbol(amount: Double): String {
        return trade.appendCurrencySymbol(accountsRepository.getActiveAccount(), amount)
    }

    /**
     * Example: pl 25 on invested 500 gives 5.0.
     */
    fun calculatePLPercent(pl: Double, invested: Double) = (pl / invested) * 100

}
