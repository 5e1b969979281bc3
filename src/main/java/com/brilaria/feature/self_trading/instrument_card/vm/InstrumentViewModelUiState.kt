/*
 * Immutable state for the instrument card screen, combining the instrument, its order status,
 * trade button prices, order and funds input, and the states of nested settings, technical
 * analysis and calendar components. Every field has a default, so a no-argument instance is the
 * empty starting state. The getters in the body derive display values from these fields, and most
 * of them depend on currentTradeType to choose between buy and sell prices.
 */
package com.brilaria.feature.self_trading.instrument_card.vm

import com.brilaria.core.domain.instruments.model.Instrument
import com.brilaria.core.domain.instruments.model.InstrumentTradability
import com.brilaria.core.domain.orders.model.OrderStatus
import com.brilaria.core.domain.utils.Numbers
import com.brilaria.designsystem.UiText
import com.brilaria.feature.self_trading.instrument_card.instrument_widgets.model.InstrumentWidgetConfiguration
import com.brilaria.feature.self_trading.instrument_card.instrument_widgets.model.InstrumentWidgetWebViewType
import com.brilaria.feature.self_trading.instrument_card.overview.components.trade.TradeButtonType
import com.brilaria.feature.self_trading.instrument_card.overview.model.InstrumentOverviewTab
import com.brilaria.feature.self_trading.instrument_card.overview.model.RequestOrderResult
import com.brilaria.feature.self_trading.instrument_card.overview.model.TradeButtonsData
import com.brilaria.feature.self_trading.instrument_card.overview.model.isLoading
import com.brilaria.feature.self_trading.instrument_card.vm.component.CalendarNewsComponent
import com.brilaria.feature.self_trading.instrument_card.vm.component.OrderSettingsComponent
import com.brilaria.feature.self_trading.instrument_card.vm.component.TechnicalAnalysisComponent

/**
 * Default trade type is SELL, so sell-side prices are shown until the type is switched to a buy.
 */
data class InstrumentViewModelUiState(
    val instrument: Instrument? = null,
    val orderStatus: OrderStatus? = null,
    val isCloseOrderLoading: Boolean = false,
    val tradeButtonsDisplayData: TradeButtonsData? = null,
    val currentTradeType: TradeButtonType = TradeButtonType.SELL,
    val instrumentTradability: InstrumentTradability? = null,
    val currentOverviewTab: InstrumentOverviewTab = InstrumentOverviewTab.OVERVIEW,

    val availableFundsAmount: String = "",
    val investmentAmount: UiText = UiText.Empty,
    val hasEnoughFunds: Boolean = false,
    val errorMessage: UiText? = null,
    val isOneClickEnabled: Boolean = false,
    val orderAmount: Double = 0.0,
    val orderAmountString: String = "",
    val requestOrderResult: RequestOrderResult? = null,
    val currentAccountId: String = "",
    val tcConfig: InstrumentWidgetConfiguration = InstrumentWidgetConfiguration.getEmpty(),
    val presentedInstrumentWidgets: Set<InstrumentWidgetWebViewType> = emptySet(),
    val orderSettingsState: OrderSettingsComponent.UiState = OrderSettingsComponent.UiState(),
    val tcState: TechnicalAnalysisComponent.TechnicalAnalysisUiState = TechnicalAnalysisComponent.TechnicalAnalysisUiState(),
    val calendarState: CalendarNewsComponent.CalendarUiState = CalendarNewsComponent.CalendarUiState(),
    val isDepositLoading: Boolean = false,
    val isOneTapSettingEnabled: Boolean = false
) {
    /**
     * False when orderStatus is null or its count is zero; true from one order upward.
     */
    val hasActiveOrders: Boolean
        get() = orderStatus != null && orderStatus.ordersCount > 0

    /**
     * Uses the same buy/sell choice as currentPrice, so both always return the same value; e.g.
     * buyPrice 1.2 and sellPrice 1.1 with the default SELL type gives 1.1. Null when no trade
     * button data is present.
     */
    val confirmationBid: Double?
        get() = if (currentTradeType.isBuy()) tradeButtonsDisplayData?.buyPrice
        else tradeButtonsDisplayData?.sellPrice

    /**
     * The comparison with true treats a null result as enabled, so confirmation is blocked only
     * while a request is loading.
     */
    val isConfirmationEnabled: Boolean
        get() = requestOrderResult?.isLoading != true

    val currentPrice: Double?
        get() = if (currentTradeType.isBuy()) tradeButtonsDisplayData?.buyPrice
        else tradeButtonsDisplayData?.sellPrice

    /**
     * Formats the chosen price with the scale carried in the same data, and is null when that data
     * is absent.
     */
    val formattedCurrentPrice: String?
        get() = tradeButtonsDisplayData?.let {
            if (currentTradeType.isBuy()) {
                Numbers.formatPrice(it.buyPrice, it.scale)
            } else {
                Numbers.formatPrice(it.sellPrice, it.scale)
            }
        }

    /**
     * A null instrument counts as not subscribed, so this also requires a loaded instrument as
     * well as at least one active order.
     */
    val canShowUnsubscribeConfirmation: Boolean
        get() = (instrument?.subscribed == true) && hasActiveOrders
}
