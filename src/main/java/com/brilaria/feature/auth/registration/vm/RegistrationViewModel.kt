/*
 * Keeps the registration data gathered over several steps in one StateFlow, with a set and a clear
 * method for each step. Each method writes a copy of the current RegistrationState through update,
 * so fields of other steps survive. Screens observe uiState, a read-only view of the same flow,
 * and receive every change as a new instance.
 */
package com.brilaria.feature.auth.registration.vm

import androidx.lifecycle.ViewModel
import com.brilaria.core.domain.config.model.jurisdiction_info.JurisdictionCode
import com.brilaria.core.domain.country.model.CountryCode
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class RegistrationViewModel @Inject constructor(
) : ViewModel() {

    /**
     * Only this class writes the state; update reruns its lambda if another write lands first, so
     * concurrent calls keep each other's changes.
     */
    private val _uiState = MutableStateFlow(RegistrationState())
    val uiState: StateFlow<RegistrationState> = _uiState.asStateFlow()

    /**
     * invitationCode is shared with setPhoneData, so whichever of the two runs last decides its
     * value.
     */
    fun setEmailData(email: String, invitationCode: String?) {
        _uiState.update { state ->
            state.copy(email = email, invitationCode = invitationCode)
        }
    }

    /**
     * Also nulls invitationCode, even when setPhoneData supplied it.
     */
    fun clearEmailData() {
        _uiState.update { state ->
            state.copy(email = "", invitationCode = null)
        }
    }

    fun setPhoneData(
        countryCode: String,
        countryId: String,
        countryISO: String,
        phoneNumber: String,
        invitationCode: String?
    ) {
        _uiState.update { state ->
            state.copy(
                countryCode = countryCode,
                countryId = countryId,
                countryISO = countryISO,
                phoneNumber = phoneNumber,
                invitationCode = invitationCode
            )
        }
    }

    /**
     * Clears the phone fields and invitationCode together, leaving email untouched.
     */
    fun clearPhoneData() {
        _uiState.update { state ->
            state.copy(
                countryCode = "",
                countryId = "",
                countryISO = "",
                phoneNumber = "",
                invitationCode = null
            )
        }
    }

    fun setVerificationCodeData(verificationCode: String) {
        _uiState.update { state ->
            state.copy(verificationCode = verificationCode)
        }
    }

    fun clearVerificationCodeData() {
        _uiState.update { state ->
            state.copy(verificationCode = "")
        }
    }

    fun setPasswordData(password: String) {
        _uiState.update { state ->
            state.copy(password = password)
        }
    }

    fun clearPasswordData() {
        _uiState.update { state ->
            state.copy(password = "")
        }
    }

    /**
     * jurisdictionCode may be null while a country is set; clearSelectedCountryData resets both.
     */
    fun setSelectedCountryData(countryOfResidence: CountryCode, jurisdictionCode: JurisdictionCode?) {
        _uiState.update { state ->
            state.copy(
                countryOfResidence = countryOfResidence,
                jurisdictionCode = jurisdictionCode
            )
        }
    }

    fun clearSelectedCountryData() {
        _uiState.update { state ->
            state.copy(
                countryOfResidence = null,
                jurisdictionCode = null
            )
        }
    }

}
