/*
 * Produces a live stream of display-ready details for one trading instrument, rebuilt whenever the
 * tick manager signals a recalculation. A shared trigger flow, seeded with one start signal,
 * drives invoke, which looks up the instrument on each signal and converts it through
 * toInstrumentInfo. That conversion reads the latest tick for the spread, the settings for the
 * trading-hours text and the order formatters for the open or close countdown.
 */
package com.brilaria.core.domain.orders.usecase

import android.content.Context
import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.AlwaysSuccessFlowUseCase
import com.brilaria.core.domain.instruments.model.Instrument
import com.brilaria.core.domain.instruments.repository.InstrumentsRepository
import com.brilaria.core.domain.orders.model.FormattedInstrumentInfo
import com.brilaria.core.domain.orders.util.OrderFormatters
import com.brilaria.core.domain.storage.settings.repository.Settings
import com.brilaria.core.domain.ticker.TickProvider
import com.brilaria.core.domain.ticker.TicksManager
import com.brilaria.core.domain.trade.Tick
import com.brilaria.core.domain.utils.Dates
import com.brilaria.core.domain.utils.Numbers
import com.brilaria.designsystem.R
import dagger.hilt.android.qualifiers.ApplicationContext
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.reactive.asFlow
import org.threeten.bp.format.DateTimeFormatter
import timber.log.Timber

class ObserveInstrumentInfoDataUseCase @Inject constructor(
    @IoDispatcher dispatcher: CoroutineDispatcher,
    ticksManager: TicksManager,
    private val instrumentsRepository: InstrumentsRepository,
    private val tickProvider: TickProvider,
    private val settings: Settings,
    private val orderFormatters: OrderFormatters,
    @ApplicationContext private val context: Context,
) : AlwaysSuccessFlowUseCase<FormattedInstrumentInfo>(dispatcher) {

    // Emits once on start and keeps emitting after a failure, so the info is always loaded
    private val ticksManagerFlow = ticksManager.observeTickUpdateRecalculation()
        .asFlow()
        .conflate()
        .onStart { emit(Unit) }
        .catch {
            // On an upstream error a warning is logged and one more Unit is emitted, so collectors
            // still get a recomputed value.
            Timber.w("Failed to ticks update")
            emit(Unit)
        }

    operator fun invoke(instrumentName: String): Flow<FormattedInstrumentInfo> {
        return execute {
            // Because of conflate, signals arriving while a mapping runs collapse into one, so a
            // slow lookup recomputes only for the newest update. An unknown name yields the empty
            // info instead of an error.
            ticksManagerFlow.map {
                instrumentsRepository.getInstrument(instrumentName)
                    ?.toInstrumentInfo()
                    ?: FormattedInstrumentInfo.empty()
            }
        }
    }

    private fun Instrument.toInstrumentInfo(): FormattedInstrumentInfo {
        // With no tick yet, the spread is computed from an empty tick rather than failing.
        val tick = tickProvider.getLatestTick(name) ?: Tick.empty()
        val spread = mapToSpread(tick)
        // Only an "ALLOWED" status counts down to the close time; any other status, null included,
        // counts down to the open time.
        val time = if (status == "ALLOWED") closeTime else openTime

        // A null status is shown as "MARKET_CLOSE" and a missing ccy2 as an empty string.
        return FormattedInstrumentInfo(
            spreadType = instrumentSubType,
            type = instrumentType,
            currency = ccy2 ?: "",
            spread = spread,
            minTradeAmount = minTradeAmount.toString(),
            minStep = step.toString(),
            pipSize = BigDecimal.valueOf(pip).stripTrailingZeros().toPlainString(),
            numOfDigitsInPrice = scale.toString(),
            longSwap = rolloverLong.toString(),
            shortSwap = rolloverShort.toString(),
            tradingHours = getTradingHours(),
            status = status ?: "MARKET_CLOSE",
            leverage = leverageLong,
            openCloseTime = orderFormatters.getMarketOpenTimeLeft(time),
        )
    }

    private fun Instrument.mapToSpread(tick: Tick): String {
        val ask = BigDecimal(tick.ask)
        val bid = BigDecimal(tick.bid)
        val pip = BigDecimal(this.pip)
        // The spread is in pips with one decimal: ask 1.10025, bid 1.10010, scale 5, pip 0.0001
        // gives 0.00015 / 0.0001 = 1.5. A zero pip makes divide throw ArithmeticException.
        return Numbers.FORMAT_SPREAD.format(
            ask
                .subtract(bid)
                .setScale(scale, RoundingMode.HALF_UP)
                .divide(pip, 1, RoundingMode.HALF_UP),
        )
    }

    private fun Instrument.getTradingHours(): String {
        val openDate = Dates.getNextTradingOpenDate(
            settings = settings,
            instrument = this,
        )
        val closeDate = Dates.getNextTradingCloseDate(
            settings = settings,
            instrument = this,
        )
        // Only the string template differs between local and server time. The dates come from the
        // Dates helpers unchanged.
        val tradingHours = if (settings.useLocalTime) {
            context.getString(R.string.trading_hours_local, tradeHourFormatter.format(openDate), tradeHourFormatter.format(closeDate))
        } else {
            context.getString(R.string.trading_hours_server, tradeHourFormatter.format(openDate), tradeHourFormatter.format(closeDate))
        }
        // Yields the day range followed by the hours text, for example "Mon — Fri" and then the
        // formatted template.
        return "${tradeDayOfTheWeekFormatter.format(openDate)} — ${tradeDayOfTheWeekFormatter.format(closeDate)} $tradingHours"
    }

    companion object {
        /**
         * DateTimeFormatter is immutable, so one instance of each is shared by every use case. EEE
         * prints short day names in the default locale.
         */
        private val tradeHourFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
        private val tradeDayOfTheWeekFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("EEE")
    }
}
