/*
 * Renders the country list for the citizenship field, preselecting the country held in the state
 * and writing a click back through the view model.
 */
package com.brilaria.feature.profile.verification.address

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager

import com.quararo.common.country_picker.SingleCountryPickerScreen

/**
 * Content for the country picker
 * */
@Composable
internal fun CountryPickerContent(
    focusManager: FocusManager,
    viewModel: AddressVerificationViewModel,
    uiState: State<AddressVerificationState>,
    showSheet: MutableState<Boolean>
) {
    // The choice is stored before showSheet goes false, so the state already holds the new country
    // when the sheet closes.
    SingleCountryPickerScreen(
        selectedCountryId = uiState.value.countryOfCitizenshipIso,
        focusManager = focusManager,
        onCountryClick = {
            viewModel.setCountryOfCitizenship(it)
            showSheet.value = false
        }
    )
}
