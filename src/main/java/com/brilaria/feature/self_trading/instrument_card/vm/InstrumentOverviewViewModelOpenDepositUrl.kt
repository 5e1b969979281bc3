/*
 * Emits a web-view action with the deposit URL encoded whole by Uri.encode, so slashes and colons
 * are escaped too, then clears isDepositLoading after the emit.
 */
package com.brilaria.feature.self_trading.instrument_card.vm

import android.net.Uri

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class InstrumentOverviewViewModelOpenDepositUrl(
    private val viewModel: InstrumentOverviewViewModel,
    private val depositUrl: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val encodedUrl = Uri.encode(depositUrl)
        viewModel._uiActions.emit(InstrumentOverviewViewModel.UiAction.OpenDepositWebView(encodedUrl))
        viewModel._uiState.update { it.copy(isDepositLoading = false) }
    }
}
