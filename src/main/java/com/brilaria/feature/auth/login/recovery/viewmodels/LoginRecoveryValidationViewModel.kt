/*
 * Runs the password recovery entry screen, where the user asks for a recovery code by phone number
 * or by email. Setters and verify calls replace fields of one immutable PasswordRecoveryState held
 * in a StateFlow. One-time events such as navigation and keyboard closing go out on a separate
 * SharedFlow. The verify methods check input locally first, call GetPasswordRecoveryCodeUseCase,
 * then clear loading and either store an error or emit NavigateToVerification. Phone country data
 * comes from caller values or a detected-or-default lookup, and is set only while no country code
 * is stored yet.
 */
package com.brilaria.feature.auth.login.recovery.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quararo.common.country_picker.model.CountryPickerResult
import com.brilaria.common.di.VersionName
import com.brilaria.common.fold
import com.brilaria.core.domain.authorization.usecase.GetPasswordRecoveryCodeUseCase
import com.brilaria.core.domain.country.model.CountryCode
import com.brilaria.core.domain.country.usecase.GetDetectedOrDefaultCountryUseCase
import com.brilaria.core.domain.country.usecase.Params
import com.brilaria.core.domain.utils.getApiExceptionText
import com.brilaria.core.util.ForexPhoneNumberUtils
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.feature.auth.shared_data.util.handleValidationError
import com.brilaria.feature.auth.shared_data.util.isEmailValid
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class LoginRecoveryValidationViewModel @Inject constructor(
    private val phoneUtils: ForexPhoneNumberUtils,
    private val getPasswordRecoveryCodeUseCase: GetPasswordRecoveryCodeUseCase,
    private val getDetectedOrDefaultCountryUseCase: GetDetectedOrDefaultCountryUseCase,
    @VersionName val versionName: String,
) : ViewModel() {
    private val _uiState = MutableStateFlow(PasswordRecoveryState())
    val uiState: StateFlow<PasswordRecoveryState> = _uiState.asStateFlow()

    /**
     * Created with no replay or buffer, so an event emitted while nothing collects is dropped
     * rather than delivered later.
     */
    private val _uiActions = MutableSharedFlow<UiAction>()
    val uiActions: SharedFlow<UiAction> = _uiActions.asSharedFlow()

    /**
     * The injected version name is copied into state once, so the screen reads it from uiState
     * like every other field.
     */
    init {
        _uiState.update { it.copy(versionName = versionName) }
    }

    fun verifyPhoneNumber() {
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    loading = true,
                    inputInvalid = false,
                )
            }
            // Read after the loading update above, so these are the values the user had entered
            // when verify was called.
            val phone = _uiState.value.phone
            val countryPhoneCode = _uiState.value.countryCode
            // The request string is the country code text followed by the phoneUtils-formatted
            // number; with countryCode "+44" and a formatted number F, it becomes "+44F".
            val formattedPhoneNumber = buildString {
                append(countryPhoneCode)
                append(phoneUtils.formatPhoneNumber(phone))
            }

            // Validation uses the raw phone and country code, not the concatenated string. On
            // failure inputError is set to null, so only the inputInvalid flag marks the field and
            // no request is sent.
            if (phoneUtils.validatePhoneNumber(countryPhoneCode, phone).not()) {
                _uiState.update {
                    it.copy(
                        canProceed = false,
                        inputInvalid = true,
                        loading = false,
                        inputError = null
                    )
                }
                return@launch
            }
            // The phone branch sends the formatted string built above, while verifyEmail sends the
            // email as entered.
            getPasswordRecoveryCodeUseCase.invoke(formattedPhoneNumber)
                .fold(
                    onError = { e, _ ->
                        _uiState.update {
                            val err = UiText.StringResource(R.string.verification_phone_invalid_number)
                            // Text taken from the API exception wins; the generic invalid-number
                            // resource is used only when getApiExceptionText returns null.
                            val v = e.getApiExceptionText()?.let { code ->
                                UiText.DynamicString(code)
                            } ?: err

                            it.copy(
                                canProceed = false,
                                inputInvalid = true,
                                loading = false,
                                inputError = v
                            )
                        }
                    },
                    onSuccess = {
                        viewModelScope.launch {
                            // emit suspends, so success handling runs in its own viewModelScope
                            // coroutine. State is cleared before NavigateToVerification is
                            // emitted.
                            _uiState.update {
                                it.copy(
                                    inputInvalid = false,
                                    inputError = null,
                                    loading = false,
                                )
                            }
                            _uiActions.emit(UiAction.NavigateToVerification)
                        }
                    }
                )

        }
        // Launched apart from the request coroutine, so CloseKeyboard does not wait for the
        // network result and is sent even when validation fails.
        viewModelScope.launch {
            _uiActions.emit(UiAction.CloseKeyboard)
        }
    }

    fun verifyEmail() {
        val email = _uiState.value.email
        if (isEmailValid(email)) {
            viewModelScope.launch {
                // inputError is cleared before the request, so a message from an earlier
                // attempt is not shown while loading.
                _uiState.update { it.copy(loading = true, inputError = null) }
                // Unlike the phone path, a failure here sets only inputError through
                // handleValidationError and leaves inputInvalid as it is.
                getPasswordRecoveryCodeUseCase.invoke(_uiState.value.email).fold(
                    onError = { e, _ ->
                        _uiState.update {
                            it.copy(
                                canProceed = false,
                                loading = false,
                                inputError = handleValidationError(e).text
                            )
                        }
                    },
                    onSuccess = {
                        viewModelScope.launch {
                            _uiState.update {
                                it.copy(inputError = null, loading = false)
                            }
                            _uiActions.emit(UiAction.NavigateToVerification)
                        }
                    }
                )
            }
        } else {
            // No request is sent and loading is not touched; only the invalid-email message is
            // shown.
            viewModelScope.launch {
                _uiState.update {
                    val err = UiText.StringResource(R.string.verification_email_invalid_email_address)
                    it.copy(
                        inputError = err
                    )
                }
            }
        }
        // Emitted on both the valid and invalid branches, like in verifyPhoneNumber.
        viewModelScope.launch {
            _uiActions.emit(UiAction.CloseKeyboard)
        }
    }

    fun setInitPhoneData(phone: String?, country: CountryCode?) {
        // A country is already chosen, keep the current data
        val alreadySet = uiState.value.countryCode.isNotEmpty()
        if (alreadySet) return

        // Both values must be non-null to be used. If only one is given, the code falls through to
        // country detection and the supplied phone is ignored.
        if (phone != null && country != null) {
            setInitialPhoneData(phone, country)
            return
        }

        viewModelScope.launch {
            // isCountryLoading is set before the lookup and cleared in both outcomes, so a failed
            // detection never leaves the loading flag on.
            _uiState.update { it.copy(isCountryLoading = true) }
            getDetectedOrDefaultCountryUseCase.invoke(Params.WithDeviceLocation).fold(
                onError = { _, _ ->
                    _uiState.update { it.copy(isCountryLoading = false) }
                },
                onSuccess = { countryCode ->
                    _uiState.update {
                        // On error the country code stays empty, so a later setInitPhoneData call
                        // passes the alreadySet check and tries detection again.
                        it.copy(
                            countryCode = countryCode.code,
                            countryFlag = countryCode.flagRes,
                            maxPhoneNumberLength = phoneUtils.maxPhoneNumberLength,
                            countryISO = countryCode.iso,
                            countryId = countryCode.countryId,
                            canProceed = false,
                            isCountryLoading = false,
                        )
                    }
                }
            )
        }
    }

    /**
     * canProceed only reflects a non-blank entry. Real phone validation waits for
     * verifyPhoneNumber, and typing clears any earlier error.
     */
    fun setPhone(phone: String) {
        _uiState.update {
            it.copy(
                phone = phone,
                maxPhoneNumberLength = phoneUtils.maxPhoneNumberLength,
                canProceed = phone.isNotBlank(),
                inputInvalid = false,
                inputError = null,
            )
        }
    }

    /**
     * Editing the email clears the error but leaves inputInvalid unchanged, because the email path
     * never sets that flag.
     */
    fun setEmail(email: String) {
        _uiState.update {
            it.copy(
                email = email,
                canProceed = email.isNotBlank(),
                inputError = null,
            )
        }
    }

    /**
     * The picker result holds parallel lists and only their first entries are used. An empty list
     * gives an empty string, or a null flag. An empty phone code leaves countryCode empty, which
     * lets setInitPhoneData run again.
     */
    fun setCountryPhoneCode(countryPhoneCode: CountryPickerResult) {
        _uiState.update {
            val id = countryPhoneCode.countryIds.firstOrNull()?.toString().orEmpty()
            val iso2 = countryPhoneCode.countryCodes.firstOrNull().orEmpty()
            val phoneCode = countryPhoneCode.countryPhoneCodes.firstOrNull().orEmpty()

            // The phone is cleared whenever a new country is picked, so a number is never combined
            // with a different country code.
            it.copy(
                phone = "",
                countryCode = phoneCode,
                countryId = id,
                countryISO = iso2,
                countryFlag = countryPhoneCode.countryFlag.firstOrNull(),
                inputInvalid = false,
                inputError = null,
            )
        }
    }

    /**
     * Unlike setPhone, this leaves canProceed false even when the phone is non-blank, until the
     * user edits the phone.
     */
    private fun setInitialPhoneData(phone: String, country: CountryCode) {
        _uiState.update {
            it.copy(
                phone = phone,
                countryCode = country.code,
                countryFlag = country.flagRes,
                countryISO = country.iso,
                countryId = country.countryId,
                maxPhoneNumberLength = phoneUtils.maxPhoneNumberLength,
                canProceed = false,
            )
        }
    }

    /**
     * One-shot events sent through uiActions instead of being stored in uiState.
     */
    sealed class UiAction {
        data object CloseKeyboard : UiAction()
        data object NavigateToVerification : UiAction()
    }
}
