/*
 * Handles RegistrationPersonalDataViewModel UI actions for the phone flow with the same dispatch
 * as the email collector: navigation runs the submitted callback and CloseKeyboard hides the
 * keyboard.
 */
package com.brilaria.feature.auth.registration.personal_data

import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.flow.FlowCollector

internal class PhonePersonalDataActionCollector(
    private val onPersonalDataSubmitted: () -> Unit,
    private val keyboardController: SoftwareKeyboardController?,
) : FlowCollector<RegistrationPersonalDataViewModel.UiAction> {

    override suspend fun emit(action: RegistrationPersonalDataViewModel.UiAction) {
        when (action) {
            RegistrationPersonalDataViewModel.UiAction.NavigateToTradingMethods -> onPersonalDataSubmitted()
            // hide() is skipped when no controller was supplied.
            RegistrationPersonalDataViewModel.UiAction.CloseKeyboard -> keyboardController?.hide()
        }
    }
}
