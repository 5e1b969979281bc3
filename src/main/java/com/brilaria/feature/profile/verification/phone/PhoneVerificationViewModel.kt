/*
 * Drives the phone verification screen by keeping a single state flow that the UI observes and
 * this view model alone writes. Input and country-picker setters replace the local number, code
 * and flag, and verify reads them back to validate locally and then request a code. Every change
 * goes through update with copy, so observers see one consistent state at a time. The
 * openNextScreen and error flags stay set until nextScreenOpened clears them.
 */
package com.brilaria.feature.profile.verification.phone

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quararo.common.country_picker.model.CountryPickerResult
import com.brilaria.common.fold
import com.brilaria.core.domain.country.repository.CountryFlagsRepository
import com.brilaria.core.domain.verification.VerifyPhoneRequestCodeUseCase
import com.brilaria.core.util.ForexPhoneNumberUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PhoneVerificationViewModel @Inject constructor(
    private val verifyPhoneRequestCodeUseCase: VerifyPhoneRequestCodeUseCase,
    private val countryFlagsRepository: CountryFlagsRepository,
    private val phoneUtils: ForexPhoneNumberUtils
) : ViewModel() {

    /**
     * Writable only here; the UI gets the read-only uiState view below.
     */
    private val _uiState = MutableStateFlow(PhoneVerificationState())
    val uiState: StateFlow<PhoneVerificationState> = _uiState.asStateFlow()

    fun setInitPhoneData(phone: String) {
        // If the given number cannot be parsed, the state is left unchanged.
        phoneUtils.parsePhoneNumberWithoutRegion(phone)?.let { phoneNumber ->
            _uiState.update {
                // canProceed is judged on the raw input, and the country lookup runs twice: once
                // for the flag, with orEmpty standing in for a null country, and once for
                // countryCode.
                it.copy(
                    phone = phoneNumber.phoneNumber,
                    phoneCountryCode = phoneUtils.formatPhoneCode(phoneNumber.phoneCode),
                    countryFlag = countryFlagsRepository.getFlagOf(
                        phoneUtils.getCountryFromPhoneCode(
                            phoneNumber.phoneCode
                        ).orEmpty()
                    ),
                    canProceed = !phone.isBlank(),
                    maxPhoneNumberLength = phoneUtils.maxPhoneNumberLength,
                    countryCode = phoneUtils.getCountryFromPhoneCode(phoneNumber.phoneCode)
                )
            }
        }
    }

    fun verify() {
        viewModelScope.launch {
            // Loading is set before validation, so the UI shows progress even when only the local
            // check runs.
            _uiState.update { it.copy(loading = true) }
            val phone = uiState.value.phone
            val phoneCode = uiState.value.phoneCountryCode
            // The number sent is the code followed by the formatted local part, while the
            // validation below uses the raw local part.
            val fullPhoneNumber = "$phoneCode${phoneUtils.formatPhoneNumber(phone)}"
            val isPhoneValid = phoneUtils.validatePhoneNumber(phoneCode, phone)
            if (isPhoneValid) {
                // On a failed request the first server message for the phone field is shown if
                // there is one; error is set even when that message is null.
                verifyPhoneRequestCodeUseCase(fullPhoneNumber).fold(onError = { _, error ->
                    val errorMessage = error?.errors?.children?.phone?.errors?.firstOrNull()
                    _uiState.update { it.copy(error = true, loading = false, errorInfo = errorMessage) }
                }) {
                    _uiState.update { it.copy(loading = false, openNextScreen = true) }
                }
            } else {
                // A local validation failure sets error but leaves errorInfo as it was.
                _uiState.update { it.copy(loading = false, error = true) }
            }
        }
    }

    fun setPhone(phone: String) {
        val maxPhoneNumberLength = phoneUtils.maxPhoneNumberLength
        _uiState.update {
            // canProceed only checks for non-blank input; validity is left to verify.
            it.copy(
                phone = phone,
                canProceed = phone.isNotBlank(),
                maxPhoneNumberLength = maxPhoneNumberLength
            )
        }
    }

    fun setCountryPhoneCode(countryPhoneCode: CountryPickerResult) {
        _uiState.update {
            // Picking a country clears the typed number; an empty picker result gives an empty
            // code and a null flag.
            it.copy(
                phone = "",
                phoneCountryCode = countryPhoneCode.countryPhoneCodes.firstOrNull() ?: "",
                countryFlag = countryPhoneCode.countryFlag.firstOrNull()
            )
        }
    }

    /**
     * Resets both one-shot flags and the message, so reading the state again does not repeat the
     * navigation or error.
     */
    fun nextScreenOpened() = _uiState.update {
        it.copy(error = false, errorInfo = null, openNextScreen = false)
    }

}
