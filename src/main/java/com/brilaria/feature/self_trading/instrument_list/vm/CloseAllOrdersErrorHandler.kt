/*
 * Logs a failure to close an instrument's orders and shows it as an error message in the list's UI
 * state.
 */
package com.brilaria.feature.self_trading.instrument_list.vm

import com.brilaria.core.domain.utils.toApiExceptionError
import com.brilaria.designsystem.UiText
import kotlinx.coroutines.flow.update
import timber.log.Timber

private class CloseAllOrdersErrorHandler(
  private val model: InstrumentListViewModel,
) : (Exception, Void?) -> Unit {
  override fun invoke(error: Exception, arg: Void?) {
    Timber.e(error, "Failed to close orders for instrument")
    // Only errorMessage changes; the update lambda copies every other field from the current
    // state.
    model._uiState.update { it.copy(errorMessage = UiText.DynamicString(error.toApiExceptionError().message)) }
  }
}
