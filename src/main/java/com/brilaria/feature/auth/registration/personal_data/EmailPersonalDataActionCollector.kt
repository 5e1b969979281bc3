/*
 * Reacts to one-off UI actions from RegistrationPersonalDataViewModel for the email flow by
 * dispatching each emitted action to the submit callback or the keyboard controller; the collector
 * keeps no state of its own.
 */
package com.brilaria.feature.auth.registration.personal_data

import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.flow.FlowCollector

internal class EmailPersonalDataActionCollector(
    private val onPersonalDataSubmitted: () -> Unit,
    private val keyboardController: SoftwareKeyboardController?
) : FlowCollector<RegistrationPersonalDataViewModel.UiAction> {

    override suspend fun emit(action: RegistrationPersonalDataViewModel.UiAction) {
        when (action) {
            RegistrationPersonalDataViewModel.UiAction.NavigateToTradingMethods -> {
                onPersonalDataSubmitted()
            }
            RegistrationPersonalDataViewModel.UiAction.CloseKeyboard -> {
                // A null controller makes this a no-op.
                keyboardController?.hide()
            }
        }
    }
}
