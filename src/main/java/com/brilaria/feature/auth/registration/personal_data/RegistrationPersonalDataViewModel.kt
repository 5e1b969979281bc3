/*
 * Drives the personal-data step of registration: it holds one immutable state object in a
 * StateFlow and sends one-off navigation and keyboard events through a SharedFlow. setData must be
 * called first to carry over country, phone, email, password, codes and jurisdiction from earlier
 * steps, and it also triggers the terms-and-conditions lookup that depends on the jurisdiction.
 * Submitting runs a chain of coroutines (optional local phone check, server validation, user
 * creation, then login and credential saving), and each step starts the next only on success.
 * Every step builds its request from the state as it is at that moment, and every failure clears
 * the loading flag and records which field the error belongs to.
 */
package com.brilaria.feature.auth.registration.personal_data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quararo.common.country_picker.model.CountryPickerResult
import com.brilaria.analytics.analytics.interactors.authorization.AuthorizationAnalyticsInteractor
import com.brilaria.common.fold
import com.brilaria.common.di.LocaleQualifier
import com.brilaria.common.di.VersionName
import com.brilaria.core.domain.authorization.repository.AuthRepository
import com.brilaria.core.domain.authorization.usecase.CreateUserUseCase
import com.brilaria.core.domain.authorization.usecase.GetPrivacyPolicyUrlUseCase
import com.brilaria.core.domain.authorization.usecase.GetTermsAndConditionsUrlUseCase
import com.brilaria.core.domain.authorization.usecase.LoginAndSaveCredentialsUseCase
import com.brilaria.core.domain.authorization.usecase.LoginAndSaveParameters
import com.brilaria.core.domain.authorization.usecase.PersonalDataParams
import com.brilaria.core.domain.authorization.usecase.UserDataParameters
import com.brilaria.core.domain.authorization.usecase.ValidatePersonalDataUseCase
import com.brilaria.core.domain.config.model.jurisdiction_info.JurisdictionCode
import com.brilaria.core.domain.utils.getApiExceptionText
import com.brilaria.core.domain.utils.toApiExceptionError
import com.brilaria.core.util.ForexPhoneNumberUtils
import com.brilaria.designsystem.UiText
import com.brilaria.feature.auth.registration.personal_data.model.PersonalDataType
import com.brilaria.feature.auth.shared_data.model.AuthorizationType

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import timber.log.Timber
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Dependencies come from Hilt; locale is a function, so it is read each time login parameters are
 * built rather than once at construction.
 */
@HiltViewModel
class RegistrationPersonalDataViewModel @Inject constructor(
    private val phoneUtils: ForexPhoneNumberUtils,
    private val getPrivacyPolicyUrlUseCase: GetPrivacyPolicyUrlUseCase,
    private val validatePersonalDataUseCase: ValidatePersonalDataUseCase,
    private val createUserUseCase: CreateUserUseCase,
    private val loginAndSaveCredentialsUseCase: LoginAndSaveCredentialsUseCase,
    private val getTermsAndConditionsUrlUseCase: GetTermsAndConditionsUrlUseCase,
    private val authRepository: AuthRepository,
    private val authorizationAnalyticsInteractor: AuthorizationAnalyticsInteractor,
    @LocaleQualifier private val locale: () -> String,
    @param:VersionName val versionName: String,
) : ViewModel() {

    /**
     * Single source of truth for the screen; every request below reads its fields from
     * _uiState.value when it is built, so edits made before a step starts are included.
     */
    private val _uiState = MutableStateFlow(RegistrationPersonalDataState())
    val uiState: StateFlow<RegistrationPersonalDataState> = _uiState.asStateFlow()

    /**
     * Property initializers and init blocks run in declaration order, so _uiActions, declared
     * further down, is not yet set while this block runs; this block only touches _uiState.
     */
    init {
        // Set app version in the state from the injected versionName
        _uiState.update { it.copy(versionName = versionName) }

        viewModelScope.launch {
            // Only success is handled: if the lookup fails, privacyPolicyUrl keeps its default
            // from RegistrationPersonalDataState.
            getPrivacyPolicyUrlUseCase(Unit)
                .fold(onSuccess = { url ->
                    _uiState.update { it.copy(privacyPolicyUrl = url) }
                })
        }
    }

    /**
     * Created with no replay and no extra buffer, so emit suspends until current collectors take
     * the event, and an event sent while nothing collects is lost rather than replayed later.
     */
    private val _uiActions = MutableSharedFlow<UiAction>()
    val uiActions: SharedFlow<UiAction> = _uiActions.asSharedFlow()

    sealed class UiAction {
        data object NavigateToTradingMethods : UiAction()
        data object CloseKeyboard : UiAction()
    }

    fun setData(
        authorizationType: AuthorizationType,
        countryId: String,
        countryCode: String,
        countryISO: String,
        countryFlag: Int? = null,
        phone: String,
        email: String,
        password: String,
        invitationCode: String?,
        verificationCode: String,
        jurisdiction: JurisdictionCode?,
    ) {
        // The limit comes from phoneUtils, not from the chosen country.
        val maxPhoneNumberLength = phoneUtils.maxPhoneNumberLength
        _uiState.update {
            it.copy(
                email = email,
                phone = phone,
                countryCode = countryCode,
                maxPhoneNumberLength = maxPhoneNumberLength,
                countryFlag = countryFlag,
                countryISO = countryISO,
                countryId = countryId,
                invitationCode = invitationCode,
                verificationCode = verificationCode,
                password = password,
                jurisdictionCode = jurisdiction?.value ?: "",
                authorizationType = authorizationType,
            )
        }
        // Must run after the update above, because it reads jurisdictionCode back from the state.
        getTermsAndConditions()
    }

    private fun getTermsAndConditions() {
        viewModelScope.launch {
            val isBvi = JurisdictionCode.isBvi(_uiState.value.jurisdictionCode)
            // Uses the device's default language (for example "en"), not the injected locale
            // function used at login.
            val locale = Locale.getDefault().language
            val params = GetTermsAndConditionsUrlUseCase.TermsAndConditionsParams(
                isBvi = isBvi,
                systemLanguage = locale,
            )
            getTermsAndConditionsUrlUseCase(params)
                .fold(onSuccess = { url ->
                    _uiState.update { it.copy(termsAndConditionsUrl = url) }
                })
        }
    }

    fun onFirstNameChange(firstName: String) {
        // Clearing errorType makes getErrorText return null for every field until the next failed
        // submit.
        _uiState.update { it.copy(firstName = firstName, errorType = null) }
    }

    fun onLastNameChange(lastName: String) {
        _uiState.update { it.copy(lastName = lastName, errorType = null) }
    }

    fun onEmailChange(email: String) {
        _uiState.update { it.copy(email = email, errorType = null) }
    }

    fun onCountryPhoneCodeChange(countryPhoneCode: CountryPickerResult) {
        // Only the first entry of each list is used; empty lists give an empty ISO, an empty phone
        // code and a null flag.
        val countryISOForPhone = countryPhoneCode.countryCodes.firstOrNull().orEmpty()
        val countryCodeForPhone = countryPhoneCode.countryPhoneCodes.firstOrNull() ?: ""
        val countryFlags = countryPhoneCode.countryFlag.firstOrNull()
        _uiState.update {
            it.copy(
                phone = "",
                countryCode = countryCodeForPhone,
                countryFlag = countryFlags,
                countryISO = countryISOForPhone
            )
        }
    }

    fun onPhoneChange(phone: String) {
        // Editing the number clears only the phone-specific error; errorType and its message are
        // left as they are.
        _uiState.update { it.copy(phone = phone, inputInvalid = false, inputError = null) }
    }

    fun onValidatePhoneNumber() {
        viewModelScope.launch {
            // True only for email registration when phoneUtils rejects the number for the current
            // code. In that case the phone field is marked invalid and no request is sent. Phone
            // registration, or an accepted number, goes on to server validation.
            val isValid =
                AuthorizationType.isRegEmail(_uiState.value.authorizationType) &&
                        !phoneUtils.validatePhoneNumber(
                            phoneCode = _uiState.value.countryCode,
                            phoneNumber = _uiState.value.phone
                        )

            if (isValid) {
                _uiState.update {
                    it.copy(inputInvalid = true, inputError = null, isLoading = false)
                }
                _uiActions.emit(UiAction.CloseKeyboard)
            } else {
                onValidatePersonalData()
            }
        }
    }

    fun onValidatePersonalData() {
        // Recorded on every submit attempt, before any request and whatever its outcome.
        authorizationAnalyticsInteractor.onRegisterFilledPersonalData()
        viewModelScope.launch {
            // isLoading stays true through validation, creation and login; only a failure at some
            // step or the local phone check resets it.
            _uiState.update { it.copy(isLoading = true) }
            // Sends phoneNumber from the state, not the raw phone field typed by the user.
            val params = PersonalDataParams(
                firstName = _uiState.value.firstName,
                lastName = _uiState.value.lastName,
                email = _uiState.value.email,
                phone = _uiState.value.phoneNumber,
                affid = _uiState.value.invitationCode,
                verificationCode = _uiState.value.verificationCode,
                isEmailReg = AuthorizationType.isRegEmail(_uiState.value.authorizationType),
            )
            validatePersonalDataUseCase(params)
                .fold(
                    onError = { error, _ ->
                        val apiExceptionMessage = error.getApiExceptionText()
                        val apiExceptionError = error.toApiExceptionError()
                        val errorProperty = apiExceptionError.properties.firstOrNull()?.property
                        if (AuthorizationType.isRegEmail(_uiState.value.authorizationType) && errorProperty == "phone") {
                            _uiState.update {
                                it.copy(
                                    inputInvalid = true,
                                    inputError = error.getApiExceptionText(),
                                    isLoading = false,
                                    errorType = null,
                                    personalDataErrorMessage = ""
                                )
                            }
                        } else {
                            _uiState.update {
                                it.copy(
                                    inputInvalid = false,
                                    isLoading = false,
                                    errorType = PersonalDataType.getErrorType(errorProperty),
                                    personalDataErrorMessage = apiExceptionMessage ?: ""
                                )
                            }
                        }
                        viewModelScope.launch { _uiActions.emit(UiAction.CloseKeyboard) }
                    },
                    onSuccess = {
                        _uiState.update { it.copy(errorType = null, personalDataErrorMessage = "") }
                        onCreateUser()
                    },
                )
        }
    }

    /**
     * Creates the account from the same state fields as validation, plus country, password and
     * jurisdiction, and logs in only when creation succeeds.
     */
    private fun onCreateUser() {
        viewModelScope.launch {
            val parameters =
                UserDataParameters(
                    firstName = _uiState.value.firstName,
                    lastName = _uiState.value.lastName,
                    email = _uiState.value.email,
                    countryId = _uiState.value.countryId,
                    phone = _uiState.value.phoneNumber,
                    password = _uiState.value.password,
                    affid = _uiState.value.invitationCode,
                    verificationCode = _uiState.value.verificationCode,
                    isEmailReg = AuthorizationType.isRegEmail(_uiState.value.authorizationType),
                    jurisdiction = _uiState.value.jurisdictionCode,
                )
            createUserUseCase(parameters)
                .fold(
                    onError = { error, _ ->
                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                errorType = PersonalDataType.OTHER,
                                createUserErrorMessage = handleCreateUserError(error)
                            )
                        }
                        viewModelScope.launch { _uiActions.emit(UiAction.CloseKeyboard) }
                    },
                    onSuccess = {
                        _uiState.update { it.copy(errorType = null, personalDataErrorMessage = "") }
                        onLoginAndSaveData()
                    },
                )
        }
    }

    /**
     * Logs in with the new credentials and saves them; on success the screen is asked to move to
     * the trading-methods step.
     */
    private fun onLoginAndSaveData() {
        viewModelScope.launch {
            val parameters = LoginAndSaveParameters(
                method = _uiState.value.authorizationType?.value
                    ?: AuthorizationType.INVALID_METHOD.value,
                isRegistration = true,
                locale = locale(),
                username =
                    if (AuthorizationType.isRegPhone(_uiState.value.authorizationType))
                        _uiState.value.phoneNumber
                    else
                        _uiState.value.email,
                password = _uiState.value.password,
                countryCode = _uiState.value.countryCode,
                phone = _uiState.value.phone,
                email = _uiState.value.email,
                useFingerprint = authRepository.canUseFingerprint,
                countryIso = _uiState.value.countryISO
            )

            loginAndSaveCredentialsUseCase(parameters)
                .fold(
                    onError = { error, _ ->
                        val errorMessage = try {
                            // A null text becomes an empty message; if extracting the text throws,
                            // the exception is logged and a generic message is shown instead.
                            error.getApiExceptionText() ?: ""
                        } catch (e: Exception) {
                            Timber.w(e, "Could not unwrap error message")
                            "An error occurred"
                        }
                        _uiState.update {
                            // Only the error path resets isLoading; on success the flag stays set
                            // while navigation happens.
                            it.copy(
                                isLoading = false,
                                errorType = PersonalDataType.OTHER,
                                personalDataErrorMessage = errorMessage
                            )
                        }
                    },
                    onSuccess = {
                        viewModelScope.launch { _uiActions.emit(UiAction.NavigateToTradingMethods) }
                    },
                )
            // Launched after the fold whatever the login outcome, in its own coroutine separate
            // from the navigation event.
            viewModelScope.launch { _uiActions.emit(UiAction.CloseKeyboard) }
        }

    }

    /**
     * Returns the stored message only for the field that owns the current error. For example,
     * after a login failure errorType is OTHER, so getErrorText(OTHER) returns the message and
     * every other type gets null.
     */
    fun getErrorText(type: PersonalDataType): UiText.DynamicString?  =
            if (_uiState.value.errorType == type) {
                UiText.DynamicString(_uiState.value.personalDataErrorMessage)
            } else {
                null
            }
}
