/*
 * Unsubscription failure callback: it logs the exception with Timber, then puts the message from
 * toApiExceptionError into the UI state as a dynamic error string, replacing any earlier
 * errorMessage.
 */
package com.brilaria.feature.self_trading.instrument_card.vm

import com.brilaria.core.domain.utils.toApiExceptionError
import com.brilaria.designsystem.UiText

import kotlinx.coroutines.flow.update

import timber.log.Timber

internal class InstrumentOverviewViewModelUnsubscribeFailure(
    private val viewModel: InstrumentOverviewViewModel
) : (Exception, Void?) -> Unit {
    override fun invoke(exception: Exception, ignored: Void?) {
        Timber.e(exception, "Failed to unsubscribe from instrument")
        viewModel._uiState.update {
            it.copy(errorMessage = UiText.DynamicString(exception.toApiExceptionError().message))
        }
    }
}
