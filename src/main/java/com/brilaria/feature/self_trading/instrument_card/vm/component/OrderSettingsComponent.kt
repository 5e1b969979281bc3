/*
 * Holds the take-profit, stop-loss and trade-if settings of an order being prepared and turns them
 * into screen state. The raw levels live in three nullable MutableStateFlows, next to a set of
 * conditions the user has confirmed. initialize wires flows that recompute take-profit and
 * stop-loss results and distances from ticks, amount, direction and the confirmed trade-if price,
 * and that reformat the entry strings. The UI edits one condition at a time: it opens it with
 * configureInitialCondition or setCurrentOrderCondition, changes it through typed text or
 * plus/minus steps, then confirms it with setConfiguredOrderCondition or drops it with
 * resetCurrentOrderCondition. initialize must run first, since only its collectors copy levels and
 * confirmed conditions into uiState.
 */
package com.brilaria.feature.self_trading.instrument_card.vm.component

import com.brilaria.core.domain.instruments.mapper.InstrumentMapper
import com.brilaria.core.domain.instruments.model.Instrument
import com.brilaria.core.domain.orders.model.SlTpResult
import com.brilaria.core.domain.storage.settings.repository.Settings
import com.brilaria.core.domain.trade.Tick
import com.brilaria.core.domain.utils.Numbers
import com.brilaria.core.util.combine.combine
import com.brilaria.core.util.extension.hasNumbers
import com.brilaria.designsystem.UiText
import com.brilaria.feature.self_trading.instrument_card.overview.components.trade.TradeButtonType
import com.brilaria.feature.self_trading.instrument_card.overview.model.OrderCondition
import com.brilaria.feature.self_trading.instrument_card.overview.model.OrderCondition.STOP_LOSS
import com.brilaria.feature.self_trading.instrument_card.overview.model.OrderCondition.TAKE_PROFIT
import com.brilaria.feature.self_trading.instrument_card.overview.model.OrderCondition.TRADE_IF
import com.brilaria.feature.self_trading.instrument_card.overview.model.OrderConditionValue
import com.brilaria.feature.self_trading.instrument_card.vm.InstrumentOverviewHelper
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/**
 * Settings supplies the SL/TP-in-price flag, the mapper computes default levels, results and
 * distances, and the helper computes stepped values.
 */
class OrderSettingsComponent @Inject constructor(
    private val settingsWrapper: Settings,
    private val instrumentMapper: InstrumentMapper,
    private val instrumentOverviewHelper: InstrumentOverviewHelper
) {

    /**
     * Immutable snapshot rendered by the screen, changed only through copy inside _uiState.update,
     * which applies each change atomically so parallel collectors don't drop each other's fields.
     * Strings are what the entry fields show; results and distances come from the pipelines in
     * initialize.
     */
    data class UiState(
        val takeProfitString: String? = null,
        val stopLossString: String? = null,
        val tradeIfString: String? = null,
        val takeProfitResult: SlTpResult? = null,
        val takeProfitDistance: UiText = UiText.Empty,
        val stopLossResult: SlTpResult? = null,
        val stopLossDistance: UiText = UiText.Empty,
        val isSlTpInPrice: Boolean = true,
        val orderConditionInConfiguration: OrderCondition? = null,
        val configuredOrderConditions: Set<OrderCondition> = emptySet()
    ) {

        /**
         * Result for the condition currently open for editing; trade-if and no open condition give
         * null, because only take-profit and stop-loss have a computed result.
         */
        val tpSlConditionResult: SlTpResult?
            get() = when (orderConditionInConfiguration) {
                OrderCondition.TAKE_PROFIT -> takeProfitResult
                OrderCondition.STOP_LOSS -> stopLossResult
                else -> null
            }

        /**
         * Same selection for the distance text; take-profit and stop-loss return a UiText,
         * possibly UiText.Empty, while the other cases give null.
         */
        val tpSlConditionDistance: UiText?
            get() = when (orderConditionInConfiguration) {
                OrderCondition.TAKE_PROFIT -> takeProfitDistance
                OrderCondition.STOP_LOSS -> stopLossDistance
                else -> null
            }

        /**
         * Entry-field text for the open condition, covering all three conditions; null when
         * nothing is open or the field was cleared by a null level.
         */
        val conditionString: String?
            get() = when (orderConditionInConfiguration) {
                OrderCondition.TAKE_PROFIT -> takeProfitString
                OrderCondition.STOP_LOSS -> stopLossString
                OrderCondition.TRADE_IF -> tradeIfString
                else -> null
            }

        /**
         * These three display getters hide a level until its condition is confirmed in
         * configuredOrderConditions, so a level that is only being edited is not shown as part of
         * the order.
         */
        val takeProfitToDisplay: SlTpResult?
            get() = takeProfitResult.takeIf { OrderCondition.TAKE_PROFIT in configuredOrderConditions }

        val stopLossToDisplay: SlTpResult?
            get() = stopLossResult.takeIf { OrderCondition.STOP_LOSS in configuredOrderConditions }

        val tradeIfToDisplay: String?
            get() = tradeIfString.takeIf { OrderCondition.TRADE_IF in configuredOrderConditions }

        /**
         * True only when the open condition was confirmed earlier; a condition opened for the
         * first time reports false.
         */
        val isConditionRemoveAvailable: Boolean
            get() = when (orderConditionInConfiguration) {
                OrderCondition.TAKE_PROFIT -> OrderCondition.TAKE_PROFIT in configuredOrderConditions
                OrderCondition.STOP_LOSS -> OrderCondition.STOP_LOSS in configuredOrderConditions
                OrderCondition.TRADE_IF -> OrderCondition.TRADE_IF in configuredOrderConditions
                else -> false
            }
    }

    /**
     * Written only inside this class; other code reads the read-only uiState view.
     */
    private val _uiState = MutableStateFlow(UiState())
    internal val uiState = _uiState.asStateFlow()

    /**
     * Current levels, null when unset. isSetByUser is true when this class produced the value
     * (seeded default or plus/minus step) and false when it was parsed from typed text; only true
     * values and nulls rewrite the entry strings.
     */
    internal val tradeIfValue = MutableStateFlow<OrderConditionValue?>(null)
    internal val stopLossValue = MutableStateFlow<OrderConditionValue?>(null)
    internal val takeProfitValue = MutableStateFlow<OrderConditionValue?>(null)

    /**
     * Replaced with a new immutable copy on each change rather than mutated in place, because a
     * StateFlow only emits when the new value differs from the old one.
     */
    internal val configuredOrderConditions = MutableStateFlow(emptySet<OrderCondition>())

    // The trade-if price counts only while that condition is configured; the order is sent at
    // market price otherwise.
    internal val configuredTradeIfValue = tradeIfValue.combine(configuredOrderConditions) { value, conditions ->
        value?.takeIf { TRADE_IF in conditions }
    }

    /**
     * Starts every collector in scope; they run until scope is cancelled. Each call launches a new
     * set of collectors, all writing into the same state.
     */
    internal fun initialize(
        scope: CoroutineScope,
        tick: SharedFlow<Tick>,
        instrument: StateFlow<Instrument?>,
        amount: StateFlow<Double>,
        tradeDirectionType: StateFlow<TradeButtonType>
    ) {
        // The setting is read once here, so later changes to it are not reflected until initialize
        // runs again.
        _uiState.update { it.copy(isSlTpInPrice = settingsWrapper.slTpInPrice) }

        // Recomputes the take-profit result whenever any of the six inputs changes, including on
        // every tick. The mapper receives ti only while trade-if is confirmed and null otherwise;
        // the result itself is computed even before the instrument is known.
        combine(
            tick,
            instrument,
            amount,
            takeProfitValue,
            tradeDirectionType,
            configuredTradeIfValue
        ) { tick, instrument, amount, takeProfitValue, tradeDirectionType, tradeIfValue ->
            val takeProfitResult = takeProfitValue?.let { conditionValue ->
                instrumentMapper.mapToSlTpResult(
                    tick = tick,
                    amount = amount,
                    price = conditionValue.value,
                    direction = tradeDirectionType.getTradeDirection(),
                    tp = true,
                    ti = tradeIfValue?.value
                )
            }

            // Distance needs the instrument scale, so it stays null, shown as UiText.Empty, until
            // the instrument is known or while no take-profit is set.
            val takeProfitDistance = takeProfitValue
                ?.let { value ->
                    instrument?.let {
                        instrumentMapper.mapToPriceLevelDistance(
                            tick = tick,
                            userPrice = value.value,
                            direction = tradeDirectionType.getTradeDirection(),
                            takeProfit = true,
                            scale = instrument.scale,
                            ti = tradeIfValue?.value
                        )
                    }
                }

            // Paired so both fields land in a single state update and the screen never shows a
            // result next to a distance from an earlier tick.
            takeProfitResult to takeProfitDistance
        }.onEach { (takeProfitResult, takeProfitDistance) ->
            _uiState.update {
                it.copy(
                    takeProfitResult = takeProfitResult,
                    takeProfitDistance = takeProfitDistance ?: UiText.Empty
                )
            }
        }.launchIn(scope)

        // Mirror of the take-profit pipeline with tp and takeProfit set to false; the two must be
        // kept in step when either changes.
        combine(
            tick,
            instrument,
            amount,
            stopLossValue,
            tradeDirectionType,
            configuredTradeIfValue
        ) { tick, instrument, amount, stopLossValue, tradeDirectionType, tradeIfValue ->
            val stopLossResult = stopLossValue?.let { conditionValue ->
                instrumentMapper.mapToSlTpResult(
                    tick = tick,
                    amount = amount,
                    price = conditionValue.value,
                    direction = tradeDirectionType.getTradeDirection(),
                    tp = false,
                    ti = tradeIfValue?.value
                )
            }

            val stopLossDistance = stopLossValue
                ?.let { value ->
                    instrument?.let {
                        instrumentMapper.mapToPriceLevelDistance(
                            tick = tick,
                            userPrice = value.value,
                            direction = tradeDirectionType.getTradeDirection(),
                            takeProfit = false,
                            scale = instrument.scale,
                            ti = tradeIfValue?.value
                        )
                    }
                }

            stopLossResult to stopLossDistance
        }.onEach { (stopLossResult, stopLossDistance) ->
            _uiState.update {
                it.copy(
                    stopLossResult = stopLossResult,
                    stopLossDistance = stopLossDistance ?: UiText.Empty
                )
            }
        }.launchIn(scope)

        // Each emission first suspends until the instrument is non-null, because the string is
        // formatted with its scale; the text stays unchanged until the instrument arrives.
        tradeIfValue.onEach { orderCondition ->
            val instrumentValue = instrument.filterNotNull().first()

            // Values parsed from typed text carry isSetByUser false and are skipped, so the field
            // keeps the user's own characters while typing. Null passes this check and clears the
            // text.
            if (orderCondition != null && !orderCondition.isSetByUser) return@onEach

            val conditionValueString = orderCondition?.let {
                Numbers.formatPriceWithoutGrouping(it.value, instrumentValue.scale)
            }

            _uiState.update {
                it.copy(tradeIfString = conditionValueString)
            }
        }.launchIn(scope)

        // The stop-loss and take-profit collectors follow the same rules as the trade-if one, each
        // writing its own string.
        stopLossValue.onEach { orderCondition ->
            val instrumentValue = instrument.filterNotNull().first()

            if (orderCondition != null && !orderCondition.isSetByUser) return@onEach

            val conditionValueString = orderCondition?.let {
                Numbers.formatPriceWithoutGrouping(it.value, instrumentValue.scale)
            }

            _uiState.update {
                it.copy(stopLossString = conditionValueString)
            }
        }.launchIn(scope)

        takeProfitValue.onEach { orderCondition ->
            val instrumentValue = instrument.filterNotNull().first()

            if (orderCondition != null && !orderCondition.isSetByUser) return@onEach

            val conditionValueString = orderCondition?.let {
                Numbers.formatPriceWithoutGrouping(it.value, instrumentValue.scale)
            }

            _uiState.update {
                it.copy(takeProfitString = conditionValueString)
            }
        }.launchIn(scope)

        // Mirrors the confirmed set into uiState so the display getters and
        // isConditionRemoveAvailable can see it.
        configuredOrderConditions.onEach { configuredOrderConditions ->
            _uiState.update { it.copy(configuredOrderConditions = configuredOrderConditions) }
        }.launchIn(scope)
    }

    /**
     * Opens a condition for editing and seeds a default level only when none exists, so reopening
     * keeps the earlier value. Seeded values use isSetByUser true, so the collectors in initialize
     * write the formatted default into the entry field.
     */
    internal fun configureInitialCondition(
        orderCondition: OrderCondition,
        tick: Tick,
        tradeDirection: TradeButtonType
    ) {
        setCurrentOrderCondition(orderCondition)

        // Same rule as configuredTradeIfValue, read synchronously here: an unconfirmed trade-if
        // price is ignored when seeding take-profit or stop-loss.
        val currentTradeIf = tradeIfValue.value?.takeIf { TRADE_IF in configuredOrderConditions.value }
        val tradeDirectionValue = tradeDirection.getTradeDirection()
        when (orderCondition) {
            TAKE_PROFIT -> {
                if (takeProfitValue.value == null) {
                    val conditionValue = instrumentMapper.mapToSlTp(
                        tick = tick,
                        tiPrice = currentTradeIf?.value,
                        direction = tradeDirectionValue
                    )

                    setConditionValue(TAKE_PROFIT, conditionValue, isSetByUser = true)
                }
            }

            STOP_LOSS -> {
                if (stopLossValue.value == null) {
                    val conditionValue = instrumentMapper.mapToSlTp(
                        tick = tick,
                        tiPrice = currentTradeIf?.value,
                        direction = tradeDirectionValue
                    )

                    setConditionValue(STOP_LOSS, conditionValue, isSetByUser = true)
                }
            }

            TRADE_IF -> {
                if (tradeIfValue.value == null) {
                    // The trade-if default comes from the tick alone and does not depend on the
                    // other conditions.
                    val conditionValue = instrumentMapper.mapToTi(tick)

                    setConditionValue(TRADE_IF, conditionValue, isSetByUser = true)
                }
            }
        }
    }

    /**
     * Handles typed input. The string is stored first, so the field shows the raw text even when
     * it cannot be parsed. The numeric level changes only when the text passes hasNumbers and
     * parses; otherwise the previous level is kept, so an empty field still leaves the old level
     * in place.
     */
    internal fun setConditionAmountText(
        condition: OrderCondition,
        input: String
    ) {
        try {
            when (condition) {
                TAKE_PROFIT -> _uiState.update { it.copy(takeProfitString = input) }

                STOP_LOSS -> _uiState.update { it.copy(stopLossString = input) }

                TRADE_IF -> _uiState.update { it.copy(tradeIfString = input) }
            }

            // The elvis return leaves the level untouched; a parse exception lands in the catch
            // below with the same effect, after the string was already stored.
            val inputValue = input
                .takeIf { it.hasNumbers() }
                ?.let { Numbers.parse(it) }
                ?: return

            // isSetByUser false stops the string collectors from overwriting the text just typed.
            setConditionValue(
                condition = condition,
                value = inputValue,
                isSetByUser = false
            )
        } catch (_: Exception) {
            // invalid entering
        }
    }

    /**
     * Passing null closes editing without changing levels or the confirmed set.
     */
    internal fun setCurrentOrderCondition(condition: OrderCondition?) {
        _uiState.update { it.copy(orderConditionInConfiguration = condition) }
    }

    /**
     * Confirms the open condition. It does nothing when no condition is open, and confirming one
     * that is already in the set leaves the set unchanged.
     */
    internal fun setConfiguredOrderCondition() {
        val currentType = _uiState.value.orderConditionInConfiguration ?: return

        val conditions = configuredOrderConditions.value
            .toMutableSet()
            .apply { add(currentType) }

        configuredOrderConditions.update {
            conditions.toSet()
        }

        // Closing editing makes the condition-specific getters return null or false.
        _uiState.update { it.copy(orderConditionInConfiguration = null) }
    }

    /**
     * Drops the open condition entirely: it removes it from the confirmed set, closes editing and
     * nulls its level. The null level lets the pipelines clear its result and distance and lets
     * the collectors clear its text.
     */
    internal fun resetCurrentOrderCondition() {
        val currentType = _uiState.value.orderConditionInConfiguration ?: return

        val conditions = configuredOrderConditions.value
            .toMutableSet()
            .apply { remove(currentType) }

        configuredOrderConditions.update {
            conditions.toSet()
        }

        _uiState.update { it.copy(orderConditionInConfiguration = null) }

        // For trade-if, both the set removal and this null make configuredTradeIfValue emit null,
        // so take-profit and stop-loss are recomputed without a ti price.
        when (currentType) {
            TAKE_PROFIT -> takeProfitValue.update { null }
            STOP_LOSS -> stopLossValue.update { null }
            TRADE_IF -> tradeIfValue.update { null }
        }
    }


    /**
     * Moves a level by one instrument distanceStep up or down; the helper gets the current level,
     * which may be null, and both the signed and the unsigned step.
     */
    internal fun setConditionProgress(
        condition: OrderCondition,
        isPlus: Boolean,
        instrument: Instrument
    ) {
        val instrumentStep = instrument.distanceStep
        // The signed step carries the direction: a distanceStep of 0.01 becomes -0.01 for minus,
        // while instrumentStep stays 0.01 for the helper.
        val step = if (isPlus) instrumentStep else instrumentStep.negate()

        when (condition) {
            TAKE_PROFIT -> {
                val takeProfitValue = takeProfitValue.value

                limitAndChangeConditionValue(
                    value = takeProfitValue?.value,
                    step = step,
                    instrumentStep = instrumentStep,
                    type = condition
                )
            }

            STOP_LOSS -> {
                val stopLossValue = stopLossValue.value

                limitAndChangeConditionValue(
                    value = stopLossValue?.value,
                    step = step,
                    instrumentStep = instrumentStep,
                    type = condition
                )
            }

            TRADE_IF -> {
                val tradeIfValue = tradeIfValue.value

                limitAndChangeConditionValue(
                    value = tradeIfValue?.value,
                    step = step,
                    instrumentStep = instrumentStep,
                    type = condition
                )
            }
        }
    }

    /**
     * Clears all levels and the confirmed set but leaves orderConditionInConfiguration untouched,
     * so an open condition stays open with an empty level.
     */
    internal fun resetAllOrderConditions() {
        takeProfitValue.update { null }
        stopLossValue.update { null }
        tradeIfValue.update { null }

        configuredOrderConditions.update { emptySet() }
    }

    /**
     * Wraps a number into OrderConditionValue and routes it to the matching flow; every non-null
     * write to the three level flows goes through here.
     */
    private fun setConditionValue(
        condition: OrderCondition,
        value: BigDecimal,
        isSetByUser: Boolean
    ) {
        val orderCondition = OrderConditionValue(
            value = value,
            isSetByUser = isSetByUser
        )

        when (condition) {
            TAKE_PROFIT -> takeProfitValue.update { orderCondition }
            STOP_LOSS -> stopLossValue.update { orderCondition }
            TRADE_IF -> tradeIfValue.update { orderCondition }
        }
    }

    /**
     * Any limiting of the value happens inside the helper; this method only stores what the helper
     * returns.
     */
    private fun limitAndChangeConditionValue(
        value: BigDecimal?,
        step: BigDecimal,
        instrumentStep: BigDecimal,
        type: OrderCondition
    ) {
        val newValue = instrumentOverviewHelper.calculateConditionValue(
            value = value,
            step = step,
            instrumentStep = instrumentStep,
        )

        // Marked isSetByUser true so the entry field is rewritten with the stepped value,
        // formatted to the instrument scale.
        setConditionValue(condition = type, value = newValue, isSetByUser = true)
    }
}
