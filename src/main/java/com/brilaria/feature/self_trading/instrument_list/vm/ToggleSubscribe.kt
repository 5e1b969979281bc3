/*
 * Flips an instrument's favourite state. A non-favourite is subscribed by name. A favourite is
 * unsubscribed along with its open-orders flag. Either failure is logged and shown as an error
 * message in the UI state.
 */
package com.brilaria.feature.self_trading.instrument_list.vm

import com.brilaria.common.fold
import com.brilaria.core.domain.instruments.model.InstrumentUnsubscribeData
import com.brilaria.core.domain.utils.toApiExceptionError
import com.brilaria.designsystem.UiText
import kotlinx.coroutines.flow.update
import timber.log.Timber

internal suspend fun InstrumentListViewModel.toggleSubscribe(
  isFavorite: Boolean,
  instrumentName: String,
  hasOrders: Boolean,
) {
  if (!isFavorite) {
    // Only the error branch of fold is supplied, so a success leaves the UI state unchanged here.
    subscribeToInstrumentUseCase(instrumentName)
      .fold(
        onError = { error, _ ->
          Timber.e(error, "Failed to subscribe to instrument")
          _uiState.update { it.copy(errorMessage =  UiText.DynamicString(error.toApiExceptionError().message)) }
        },
      )
  } else {
    // hasOrders is sent only on the unsubscribe path; subscribing needs the instrument name alone.
    unsubscribeToInstrumentUseCase(
      InstrumentUnsubscribeData(
        instrumentName = instrumentName,
        hasOrders = hasOrders,
      ),
    )
      .fold(
        onError = { error, _ ->
          Timber.e(error, "Failed to unsubscribe from instrument")
          _uiState.update { it.copy(errorMessage =  UiText.DynamicString(error.toApiExceptionError().message)) }
        },
      )
  }
}
