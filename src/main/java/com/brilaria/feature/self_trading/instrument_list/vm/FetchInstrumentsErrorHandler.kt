/*
 * Logs a failed instrument fetch, then shows its API error message in the list's UI state.
 */
package com.brilaria.feature.self_trading.instrument_list.vm

import com.brilaria.core.domain.utils.toApiExceptionError
import com.brilaria.designsystem.UiText
import kotlinx.coroutines.flow.update
import timber.log.Timber

private class FetchInstrumentsErrorHandler(
  private val model: InstrumentListViewModel,
) : (Exception, Void?) -> Unit {
  override fun invoke(error: Exception, arg: Void?) {
    Timber.e(error, "Failed to fetch instruments")
    model._uiState.update {
      // Clearing isAllInstrumentsLoading here ends the loading state even though no instruments
      // arrived.
      it.copy(isAllInstrumentsLoading = false, errorMessage =  UiText.DynamicString(error.toApiExceptionError().message))
    }
  }
}
