/*
 * Turns instrument, tick, order and settings data into numbers and display text for trading
 * screens. It covers parsed amounts, required margin, tradability, open-order profit and loss,
 * stop-loss and take-profit figures, order requests and short market info. Most methods pick a
 * reference price the same way. They take an explicit if-touch or open price when one is given;
 * otherwise they take the bid for direction 1 and the ask for any other direction, through the
 * private tickToPrice overloads. Settings flags are read on every call, so results follow the
 * current settings. Values the trade formatter reports as invalid become an unknown-money text or
 * 0.0 instead of a figure.
 */
package com.brilaria.core.domain.instruments.mapper

import android.text.format.DateUtils
import com.brilaria.core.domain.balance.repository.AccountBalanceCache
import com.brilaria.core.domain.instruments.market_info.model.MarketInfoShort
import com.brilaria.core.domain.instruments.model.Instrument
import com.brilaria.core.domain.instruments.model.InstrumentTradability
import com.brilaria.core.domain.orders.model.OrderStatus
import com.brilaria.core.domain.orders.model.RequestOrder
import com.brilaria.core.domain.orders.model.SlTpResult
import com.brilaria.core.domain.orders.model.toResultColor
import com.brilaria.core.domain.orders.repository.OrdersRepository
import com.brilaria.core.domain.storage.settings.repository.Settings
import com.brilaria.core.domain.trade.Tick
import com.brilaria.core.domain.trade.TradeFormatter
import com.brilaria.core.domain.utils.Calc
import com.brilaria.core.domain.utils.CalcWrapper
import com.brilaria.core.domain.utils.CurrentTime
import com.brilaria.core.domain.utils.Dates
import com.brilaria.core.domain.utils.DatesWrapper
import com.brilaria.core.domain.utils.Numbers
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText

import java.math.BigDecimal
import java.math.RoundingMode

import javax.inject.Inject

import kotlin.math.abs

class InstrumentMapper @Inject constructor(
    private val calcWrapper: CalcWrapper,
    private val tradeWrapper: TradeFormatter,
    private val datesWrapper: DatesWrapper,
    private val ordersRepository: OrdersRepository,
    private val accountBalanceCache: AccountBalanceCache,
    private val settingsWrapper: Settings,
    private val currentTime: CurrentTime
) {
    fun mapStringToAmount(
        string: String,
        instrument: Instrument
    ): Double {
        // Empty input returns 0.0 directly and skips getRealAmount.
        if (string.isEmpty()) return 0.0

        var transformedStrAmount = string
        var isTransformationNeeded = false
        var amount = try {
            string.toDouble()
        } catch (e: Exception) {
            // Retry with the decimal separator swapped and localized digits converted
            for (i in string.indices) {
                // Only the first digit found matters, because every branch breaks. isDigit also
                // accepts non-ASCII digits, so text in other scripts still reaches the retry. Text
                // with no digit at all keeps the flag false and parses as 0.0.
                if (string[i].isDigit()) {
                    when {
                        // Exactly one comma is read as a decimal separator; text with several
                        // commas falls through to the branches below unchanged.
                        string.contains(",") && string.indexOf(",") == string.lastIndexOf(",") -> {
                            transformedStrAmount = string.replace(",", ".")
                            isTransformationNeeded = true
                            break
                        }

                        // Text with a dot is kept as is; only the digit conversion below can make
                        // it parse.
                        string.contains(".") -> {
                            transformedStrAmount = string
                            isTransformationNeeded = true
                            break
                        }

                        else -> {
                            isTransformationNeeded = true
                            break
                        }
                    }
                }
            }
            if (isTransformationNeeded) {
                // Converts localized digits to ASCII before the second parse.
                transformedStrAmount = mapToWesternDigits(transformedStrAmount)
                transformedStrAmount.toDouble()
            } else {
                0.0
            }
        }
        amount =
            calcWrapper.getRealAmount(amount.toBigDecimal(), instrument = instrument).toDouble()
        return amount
    }

    /**
     * Character.getNumericValue returns -1 for characters with no numeric value, and those are
     * kept. Any other character is replaced by the decimal text of its value: Arabic-Indic three
     * becomes "3", and Latin letters, which have values 10 to 35, become two-digit numbers.
     */
    private fun mapToWesternDigits(string: String): String {
        return string.map {
            val num = Character.getNumericValue(it)
            if (num != -1) num.toString() else it.toString()
        }.joinToString("")
    }

    /**
     * Text form of mapToMarginDouble: it shows the unknown-money text where that method returns
     * 0.0, and the margin with the currency symbol otherwise.
     */
    fun mapToMarginString(
        instrument: Instrument,
        tick: Tick,
        amount: Double,
        direction: Int,
        tradeIfPrice: Double?,
    ): UiText {
        val default =
            UiText.StringResource(R.string.money_unknown, tradeWrapper.getCurrencySymbol())
        // Direction 1 is treated as sell and priced at the bid; any other value is priced at the
        // ask.
        val isSell = direction == 1
        val tradePrice =
            tradeIfPrice ?: tickToPrice(tick, isSell)
        // A zero or negative price, such as a missing tick side, stops here before margin is
        // calculated.
        if (tradePrice <= 0) return default
        val margin = tradeWrapper.calculateRequiredMargin(
            tick = tick,
            amount = amount,
            price = tradePrice,
            marginUse = instrument.marginUse
        )
        if (tradeWrapper.isInvalidValue(margin)) return default

        return UiText.DynamicString(tradeWrapper.appendCurrencySymbol(amount = margin))
    }

    /**
     * Returns 0.0 both for a non-positive price and for an invalid margin, so callers cannot tell
     * those cases apart from a real zero.
     */
    fun mapToMarginDouble(
        instrument: Instrument,
        tick: Tick,
        amount: Double,
        direction: Int,
        tradeIfPrice: Double?
    ): Double {
        val isSell = direction == 1
        val tradePrice =
            tradeIfPrice ?: tickToPrice(tick, isSell)
        if (tradePrice <= 0) return 0.0

        val margin = tradeWrapper.calculateRequiredMargin(
            tick = tick,
            amount = amount,
            price = tradePrice,
            marginUse = instrument.marginUse
        )
        if (tradeWrapper.isInvalidValue(margin)) return 0.0

        return margin
    }

    fun mapToTradability(tick: Tick, instrument: Instrument): InstrumentTradability {
        // Trading is disabled only when both sides are invalid; one usable side is enough to go on
        // to the status check.
        if (tradeWrapper.isInvalidValue(tick.ask) && tradeWrapper.isInvalidValue(tick.bid))
            return InstrumentTradability.Disabled(
                message = UiText.StringResource(R.string.instrument_unable_to_trade)
            )
        val openTime = datesWrapper.format(
            instrument.openTime,
            formatter = datesWrapper.getFormatter(Dates.FormatterType.SHORT)
        )
        // Relative text such as "in 5 minutes" is measured from currentTime, with a minimum
        // resolution of one minute.
        val openTimeRelative =
            datesWrapper.getRelativeTimeSpanString(
                instrument.openTime,
                currentTime.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS
            ).toString()
        // A null status is handled as MARKET_CLOSE, and any status not listed below disables
        // trading. Both break states show the same message: the formatted open time and the
        // relative time.
        return when (instrument.status ?: "MARKET_CLOSE") {
            "ALLOWED" -> InstrumentTradability.Allowed
            "CLOSE_ONLY" -> InstrumentTradability.CloseOnly(
                UiText.StringResource(R.string.status_close_only),
                UiText.StringResource(R.string.message_trading_close_only)
            )

            "TRADING_BREAK" -> InstrumentTradability.Break(
                title = UiText.StringResource(R.string.instruments_trading_break),
                message =
                    UiText.StringResource(
                        if (settingsWrapper.useLocalTime)
                            R.string.instrument_trading_break_local
                        else
                            R.string.instrument_trading_break_server,
                        openTime, openTimeRelative
                    ),
                remainingTime = openTimeRelative
            )

            "MARKET_CLOSE" -> InstrumentTradability.Break(
                title = UiText.StringResource(R.string.order_settings_market_closed_title),
                message =
                    UiText.StringResource(
                        if (settingsWrapper.useLocalTime)
                            R.string.instrument_trading_break_local
                        else
                            R.string.instrument_trading_break_server,
                        openTime, openTimeRelative
                    ),
                remainingTime = openTimeRelative
            )

            else -> InstrumentTradability.Disabled(
                UiText.StringResource(
                    R.string.instrument_unable_to_trade
                )
            )
        }
    }

    /**
     * Summarizes the opened orders for this instrument into a count, a signed profit-and-loss text
     * and a color.
     */
    fun mapToOrders(tick: Tick, instrument: Instrument): OrderStatus {
        val orders = ordersRepository.ordersForInstrument(
            OrdersRepository.Selection.Opened, instrument.name
        )

        val profitLoss = orders.map {
            accountBalanceCache.getOrderProfitLoss(it.id)
        }.filterNot { tradeWrapper.isInvalidValue(it) }.takeIf { it.isNotEmpty() }?.sum()
        val marginUse = orders.map {
            // Margin per order is the absolute open amount × tick.rate × open price ×
            // instrument.marginUse.
            abs(it.openAmount) * tick.rate * it.openPrice * instrument.marginUse
        }.takeIf { it.isNotEmpty() }?.sum()
        val change =
            if (profitLoss != null && marginUse != null) {
                // Percentage of profit or loss against margin. For example, a loss of -12.5 on a
                // margin of 250 gives "5.00%".
                val percent = abs(profitLoss / marginUse * 100)
                "%.2f".format(percent) + "%"
            } else null

        // The sum itself is checked again, so a total the formatter treats as invalid also falls
        // back to unknown.
        return if (profitLoss == null || tradeWrapper.isInvalidValue(profitLoss))
            OrderStatus(
                ordersCount = orders.size,
                pl = UiText.StringResource(
                    R.string.money_unknown,
                    tradeWrapper.getCurrencySymbol()
                ),
                color = R.color.secondaryOnLight
            )
        else {
            val colorRes = when {
                profitLoss > 0 -> R.color.success
                profitLoss < 0 -> R.color.dangerous
                else -> R.color.secondaryOnLight
            }
            val plValue = abs(profitLoss)
            // The sign is written as a prefix and the amount as an absolute value, so it never
            // shows twice. A profit of exactly zero gets "+ ".
            val txt = (if (profitLoss < 0) "- " else "+ ") +
                    tradeWrapper.appendCurrencySymbol(
                        amount = plValue
                    ) + (change?.let { " ($it)" } ?: "")
            OrderStatus(
                ordersCount = orders.size,
                pl = UiText.DynamicString(txt),
                color = colorRes
            )
        }
    }

    /**
     * Gives the initial stop-loss or take-profit value. In price mode it is the if-touch price or
     * the side price. In distance mode it is twice the spread: ask 1.1002 and bid 1.1000 give
     * 0.0004.
     */
    fun mapToSlTp(tick: Tick, tiPrice: BigDecimal?, direction: Int) =
        if (settingsWrapper.slTpInPrice) {
            val isSell = direction == 1
            tiPrice ?: tickToPrice(tick, isSell).toBigDecimal()
        } else (tick.ask.toBigDecimal() - tick.bid.toBigDecimal()) * 2.toBigDecimal()

    /**
     * Default if-touch price: the mid price when both sides are positive.
     */
    fun mapToTi(tick: Tick) =
        tickToPrice(tick).toBigDecimal()

    /**
     * In price mode, profit or loss is calculated from the reference price to the chosen price and
     * negated for sells. In distance mode, it is the margin for the distance on the absolute
     * amount: positive for take profit, negative for stop loss.
     */
    fun mapToSlTpResult(
        tick: Tick,
        amount: Double,
        price: BigDecimal,
        direction: Int,
        tp: Boolean,
        ti: BigDecimal?
    ): SlTpResult {
        val isSell = direction == 1
        val x = ti?.toDouble() ?: tickToPrice(tick, isSell)
        val profitLoss = if (settingsWrapper.slTpInPrice) {
            var result = tradeWrapper.calculateProfitLoss(
                tick = tick, amount = amount,
                openPrice = x,
                price = price.toDouble()
            )
            result = if (isSell) -result
            else result
            result
        } else {
            var result = tradeWrapper.calculateDistanceMargin(
                tick = tick,
                amount = abs(amount), distance = price.toDouble()
            )
            result = if (tp) result
            else -result
            result
        }
        // For an invalid result only the unknown text is set; no color is passed.
        return if (tradeWrapper.isInvalidValue(profitLoss))
            SlTpResult(
                text = UiText.StringResource(
                    R.string.money_unknown,
                    tradeWrapper.getCurrencySymbol()
                )
            )
        else {
            val plTxt = UiText.DynamicString(tradeWrapper.appendCurrencySymbol(amount = profitLoss))
            SlTpResult(
                text = plTxt,
                color = profitLoss.toResultColor()
            )
        }
    }

    /**
     * Builds the order request: an if-touch order when ti is given, otherwise a market order at
     * the ask for direction 0 or the bid otherwise. In distance mode, take profit lies above the
     * open price for direction 0 and stop loss below, and both are mirrored for the other
     * direction.
     */
    fun mapToRequestOrder(
        tick: Tick,
        instrument: Instrument,
        amount: Double,
        direction: Int,
        tp: BigDecimal?,
        sl: BigDecimal?,
        ti: BigDecimal?
    ): RequestOrder {
        val isIfTouch = ti != null
        val openPrice = ti ?: BigDecimal.valueOf(
            if (direction == 0) tick.ask else tick.bid
        )
        // FLOOR rounds toward negative infinity; for example, 1.2345 at scale 2 becomes 1.23.
        // Distances are then added to this floored price, so a take-profit distance of 0.5 gives
        // 1.73.
        var openPriceScaled = openPrice.setScale(instrument.scale, RoundingMode.FLOOR)
        val tpPriceScaled = tp?.let {
            val tpOrderPrice =
                if (settingsWrapper.slTpInPrice) it
                else if (direction == 0) openPriceScaled + it
                else openPriceScaled - it
            tpOrderPrice.setScale(instrument.scale, RoundingMode.FLOOR)
        }
        val slPriceScaled = sl?.let {
            val slOrderPrice =
                if (settingsWrapper.slTpInPrice) it
                else if (direction == 0) openPriceScaled - it
                else openPriceScaled + it
            slOrderPrice.setScale(instrument.scale, RoundingMode.FLOOR)
        }
        return RequestOrder(
            tick = tick,
            instrument = instrument,
            type = if (isIfTouch) "IFTOUCH" else TradeFormatter.ORDER_TYPE_NONE,
            direction = direction,
            amount = amount,
            price = openPriceScaled,
            sl = slPriceScaled,
            tp = tpPriceScaled
        )
    }

    fun mapToMarketInfoShort(instrument: Instrument): MarketInfoShort {
        val step = instrument.step.takeIf { it >= 0.0 }
        // A negative step or a minimum trade amount of exactly 0.0 shows "?". A negative minimum
        // trade amount falls back to the step.
        val amountStr = if (step == null || instrument.minTradeAmount == 0.0) "?"
        else {
            val minAmount =
                if (instrument.minTradeAmount > 0) instrument.minTradeAmount else step
            // When lot display is on, the minimum amount is converted with Calc.amountToLots using
            // the instrument's lot amount.
            if (settingsWrapper.useLotAmount)
                Numbers.FORMAT_AMOUNT.format(
                    Calc.amountToLots(
                        instrument.lotAmount, minAmount
                    )
                )
            else Numbers.FORMAT_AMOUNT.format(minAmount)
        }
        val openTime = datesWrapper.format(
            instrument.openTime,
            formatter = datesWrapper.getFormatter(Dates.FormatterType.TIME_SHORT)
        )
        val closeTime = datesWrapper.format(
            instrument.closeTime,
            formatter = datesWrapper.getFormatter(Dates.FormatterType.TIME_SHORT)
        )
        // These are the defaults. ALLOWED and CLOSE_ONLY keep the warning color, and an unknown
        // status leaves the schedule empty and marks the info as disabled.
        var openSchedule: UiText = UiText.Empty
        var statusColor = R.color.warning
        var statusTextRes = R.string.instruments_closed
        var isClosed = false
        when (instrument.status ?: "MARKET_CLOSE") {
            "ALLOWED" -> {
                openSchedule = UiText.StringResource(
                    if (settingsWrapper.useLocalTime) R.string.market_info_closes_fmt
                    else R.string.market_info_closes_cet_fmt,
                    closeTime
                )
                statusTextRes = R.string.market_info_open
            }

            "CLOSE_ONLY" -> {
                openSchedule = UiText.StringResource(
                    if (settingsWrapper.useLocalTime) R.string.market_info_closes_fmt
                    else R.string.market_info_closes_cet_fmt,
                    closeTime
                )
                statusTextRes = R.string.instruments_close_only
            }

            "TRADING_BREAK" -> {
                openSchedule = UiText.StringResource(
                    if (settingsWrapper.useLocalTime) R.string.market_info_opens_fmt
                    else R.string.market_info_opens_cet_fmt,
                    openTime
                )
                statusColor = R.color.secondaryOnLight
                statusTextRes = R.string.instruments_trading_break
            }
            "MARKET_CLOSE" -> {
                openSchedule = UiText.StringResource(
                    if (settingsWrapper.useLocalTime) R.string.market_info_opens_fmt
                    else R.string.market_info_opens_cet_fmt,
                    openTime
                )
                statusColor = R.color.dangerous
                statusTextRes = R.string.instruments_closed
            }
            else -> {
                statusTextRes = R.string.market_info_disabled
                statusColor = R.color.dangerous
                isClosed = true
            }
        }
        return MarketInfoShort(
            minSize = amountStr,
            status = UiText.StringResource(statusTextRes),
            statusColorRes = statusColor,
            hours = openSchedule,
            disabled = isClosed
        )
    }

    /**
     * Formats either the distance or the resulting price level for a stop-loss or take-profit
     * input. In price mode, buy take profit and sell stop loss give userPrice minus the reference,
     * and the other two cases give the reference minus userPrice. In distance mode, the same first
     * pair gives reference plus userPrice. For example, a buy take profit at reference 1.1000 with
     * a distance of 0.0050 shows 1.1050.
     */
    fun mapToPriceLevelDistance(
        tick: Tick,
        userPrice: BigDecimal,
        direction: Int,
        takeProfit: Boolean,
        scale: Int,
        ti: BigDecimal?,
        openPrice: Double? = null
    ): UiText {
        val isSlTpInPrice = settingsWrapper.slTpInPrice
        val isSell = direction == 1
        // A valid open price takes precedence over the given if-touch price
        val ti: BigDecimal =
            if (openPrice != null && !tradeWrapper.isInvalidValue(openPrice))
                // Building from the Double's string keeps the printed decimal digits instead of
                // its full binary expansion.
                BigDecimal(openPrice.toString())
            else ti ?: tickToPrice(tick, isSell).toBigDecimal()

        val isBuyTp = !isSell && takeProfit
        val isBuySl = !isSell && !takeProfit
        val isSellTp = isSell && takeProfit
        val isSellSl = isSell && !takeProfit
        val slTpDistance = if ((isBuyTp || isSellSl) && isSlTpInPrice) {
            userPrice - ti
        } else if ((isBuySl || isSellTp) && isSlTpInPrice) {
            ti - userPrice
        } else if ((isBuyTp || isSellSl) && !isSlTpInPrice) {
            ti + userPrice
        } else if ((isBuySl || isSellTp) && !isSlTpInPrice) {
            ti - userPrice
        } else BigDecimal.ZERO
        val formatted = Numbers.formatPrice(slTpDistance, scale)
        return UiText.DynamicString(formatted)
    }

    private fun tickToPrice(tick: Tick, isSell: Boolean): Double =
        if (isSell) tick.bid else tick.ask

    /**
     * Mid price when both sides are positive, otherwise whichever side is positive, otherwise 0.0.
     */
    private fun tickToPrice(tick: Tick): Double =
        if (tick.ask > 0 && tick.bid > 0) (tick.ask + tick.bid) / 2
        else if (tick.ask > 0) tick.ask
        else if (tick.bid > 0) tick.bid
        else 0.0
}
