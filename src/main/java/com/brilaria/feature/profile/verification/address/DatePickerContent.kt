/*
 * Renders the circular date picker for the date of birth, seeded from the date in the state.
 * Confirming stores the picked start date through the view model and then closes the sheet.
 * Cancelling only closes the sheet and leaves the stored date unchanged.
 */
package com.brilaria.feature.profile.verification.address

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.quararo.common.date_picker.ForexCircularDatePicker
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText

/**
 * Content for calendar
 * */
@Composable
internal fun DatePickerContent(
    viewModel: AddressVerificationViewModel,
    uiState: State<AddressVerificationState>,
    showDatePickerBottomSheet: MutableState<Boolean>,
) {
    val fromDatePickerTitle =
        UiText.StringResource(R.string.verification_fatca_date_of_birth)
    val fromDatePickerSaveButton = UiText.StringResource(R.string.verification_fatca_save_date)
    val fromDatePickerRejectButton =
        UiText.StringResource(R.string.auth_login_remember_me_warning_reject)
    // Only it.startDate is kept from the picked value, matching initialStartDate as the seed, so
    // reopening the picker starts at the date saved last.
    ForexCircularDatePicker(
        title = fromDatePickerTitle,
        confirmText = fromDatePickerSaveButton,
        cancelText = fromDatePickerRejectButton,
        initialStartDate = uiState.value.dateOfBirth,
        onDateSelected = {
            viewModel.setDateOfBirth(it.startDate)
            showDatePickerBottomSheet.value = false
        },
        onCancel = {
            showDatePickerBottomSheet.value = false
        }
    )
}
