package com.brilaria.feature.self_trading.home.screen

import com.brilaria.core.domain.account.model.AccountInfoUiState
import com.brilaria.designsystem.UiText
import com.brilaria.feature.self_trading.shared_data.components.instruments.model.CloseOrderData
import com.brilaria.feature.self_trading.shared_data.components.instruments.model.InstrumentItem

/**
 * Represents the UI state for the Home screen.
 *
 * This immutable data class holds all the state information required to render
 * the home screen, including account details, favorite instruments, and the
 * current state of various UI dialogs and loading indicators.
 *
 * @property isDarkTheme Indicates whether the dark theme is active.
 * @property accountInfo The details of the user's account.
 * @property favouriteInstruments A list of the user's favorite instruments.
 * @property closeOrderConfirmation Holds data for a specific order awaiting user confirmation to be closed.
 * @property errorMessage An error message to be displayed on the screen, if any.
 * @property favouriteInstrumentsLoading A flag indicating if favorite instruments are currently being loaded.
 * @property showDepositBottomSheet A flag that controls the visibility of the deposit bottom sheet.
 * @property showDemoFundsLimitDialog A flag that controls the visibility of the demo funds limit dialog.
 * @property accountId The user's account ID.
 * @property webViewEncodedUrl The encoded URL to be loaded in the WebView, empty if not set.
 */
data class HomeUiState(
    val isDarkTheme: Boolean = false,
    val accountInfo: AccountInfoUiState = AccountInfoUiState(),
    val favouriteInstruments: List<InstrumentItem> = emptyList(),
    val closeOrderConfirmation: CloseOrderData? = null,
    val errorMessage: UiText = UiText.Empty,
    val favouriteInstrumentsLoading: Boolean = true,
    val showDepositBottomSheet: Boolean = false,
    val showDemoFundsLimitDialog: Boolean = false,
    val accountId: String = "",
    val webViewEncodedUrl: String = "",
)
