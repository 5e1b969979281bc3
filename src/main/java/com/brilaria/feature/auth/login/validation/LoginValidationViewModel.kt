/*
 * Runs a login screen where the user signs in with either a phone number or an email, plus a
 * password. Screen data lives in a StateFlow, and one-off events go out through a SharedFlow.
 * setInitPhoneData or setInitEmail fixes the login type and fills in known values. The change
 * handlers store input and clear errors. Each validate method checks the input locally, then calls
 * onLoginAndSaveData. Its result becomes a move to the PIN screen, an error message, or, after
 * repeated failures, a login-problem event. getErrorText and getLogsEmailText only read the
 * current state.
 */
package com.brilaria.feature.auth.login.validation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quararo.common.country_picker.model.CountryPickerResult
import com.brilaria.analytics.analytics.interactors.authorization.AuthorizationAnalyticsInteractor
import com.brilaria.common.di.LocaleQualifier
import com.brilaria.common.di.VersionName
import com.brilaria.common.fold
import com.brilaria.core.domain.authorization.repository.AuthRepository
import com.brilaria.core.domain.authorization.usecase.LoginAndSaveCredentialsUseCase
import com.brilaria.core.domain.authorization.usecase.LoginAndSaveParameters
import com.brilaria.core.domain.country.usecase.GetDetectedOrDefaultCountryUseCase
import com.brilaria.core.domain.country.usecase.Params
import com.brilaria.core.domain.utils.toApiExceptionError
import com.brilaria.core.util.ForexPhoneNumberUtils
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.feature.auth.shared_data.model.AuthorizationType
import com.brilaria.feature.auth.shared_data.model.PrefilledUsernameData
import com.brilaria.feature.auth.shared_data.util.isEmailValid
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
 * locale is a function, so it is read again at each login attempt rather than once at
 * construction; versionName is copied into the state by the init block.
 */
@HiltViewModel
class LoginValidationViewModel @Inject constructor(
    private val phoneUtils: ForexPhoneNumberUtils,
    private val getDetectedOrDefaultCountryUseCase: GetDetectedOrDefaultCountryUseCase,
    private val loginAndSaveCredentialsUseCase: LoginAndSaveCredentialsUseCase,
    private val authRepository: AuthRepository,
    private val authorizationAnalyticsInteractor: AuthorizationAnalyticsInteractor,
    @LocaleQualifier private val locale: () -> String,
    @VersionName val versionName: String,
) : ViewModel() {

    /**
     * Events the screen handles once, unlike state that is re-read; each is emitted from a
     * coroutine because SharedFlow.emit suspends.
     */
    sealed class UiAction {
        data object CloseKeyboard : UiAction()
        data object NavigateToPin : UiAction()
        data object OnLoginProblem : UiAction()
    }

    private val _uiState = MutableStateFlow(LoginValidationState())
    val uiState: StateFlow<LoginValidationState> = _uiState.asStateFlow()

    /**
     * No replay and no buffer: an event emitted while nothing collects is dropped, and emit waits
     * for active collectors to receive it.
     */
    private val _uiActions = MutableSharedFlow<UiAction>()
    val uiActions: SharedFlow<UiAction> = _uiActions.asSharedFlow()

    init {
        _uiState.update {
            it.copy(
                versionName = versionName,
            )
        }
    }

    fun setInitPhoneData(prefilledUsernameData: PrefilledUsernameData?) {
        // A non-null countryData makes the call a no-op, so no lookup is launched and the loading
        // flag and country fields stay untouched.
        if (_uiState.value.countryData != null) return

        // Stays true until the country lookup ends; a failed lookup clears it and leaves the
        // country fields as they are.
        _uiState.update {
            it.copy(
                isCountryLoading = true,
            )
        }

        // Covers both a null argument and a null countryId; in either case the country comes from
        // the device location and no phone number is prefilled.
        if (prefilledUsernameData?.countryId == null) {
            // No prefilled data - get detected country
            viewModelScope.launch {
                // On success, both branches set LOGIN_PHONE as the login type and take the length
                // limit from phoneUtils rather than from the country.
                getDetectedOrDefaultCountryUseCase.invoke(parameters = Params.WithDeviceLocation).fold(
                    onSuccess = { country ->
                        _uiState.update { state ->
                            state.copy(
                                countryCode = country.code,
                                maxPhoneNumberLength = phoneUtils.maxPhoneNumberLength,
                                countryFlag = country.flagRes,
                                countryISO = country.iso,
                                countryId = country.countryId,
                                authorizationType = AuthorizationType.LOGIN_PHONE,
                                isCountryLoading = false,
                            )
                        }
                    },
                    onError = { _, _ ->
                        _uiState.update { it.copy(isCountryLoading = false) }
                    },
                )
            }
        } else {
            // Has prefilled data - get country by countryId
            viewModelScope.launch {
                // getByCountryCode = false makes the use case look the country up by its id; the
                // prefilled username is then placed in the phone field.
                getDetectedOrDefaultCountryUseCase.invoke(
                    parameters = Params.WithCountryData(
                        countryId = prefilledUsernameData.countryId,
                        getByCountryCode = false,
                    ),
                ).fold(
                    onSuccess = { country ->
                        _uiState.update { state ->
                            state.copy(
                                phone = prefilledUsernameData.username,
                                countryCode = country.code,
                                maxPhoneNumberLength = phoneUtils.maxPhoneNumberLength,
                                countryFlag = country.flagRes,
                                countryISO = country.iso,
                                countryId = country.countryId,
                                authorizationType = AuthorizationType.LOGIN_PHONE,
                                isCountryLoading = false,
                            )
                        }
                    },
                    onError = { _, _ ->
                        _uiState.update { it.copy(isCountryLoading = false) }
                    },
                )
            }
        }
    }

    fun setInitEmail(email: String?) {
        // A null or empty email keeps whatever email is already in the state.
        if (!email.isNullOrEmpty()) {
            _uiState.update {
                it.copy(
                    email = email,
                )
            }
        }
        // Runs even when no email was passed, so the screen always switches to email login.
        _uiState.update { it.copy(authorizationType = AuthorizationType.LOGIN_EMAIL) }
    }

    /**
     * Only the first entry of each picker list is used. Empty lists give an empty code or ISO and
     * a null flag. The phone is cleared because it was typed for the previous code. countryId is
     * not changed here.
     */
    fun onCountryPhoneCodeChange(countryPhoneCode: CountryPickerResult) {
        _uiState.update {
            it.copy(
                phone = "",
                countryCode = countryPhoneCode.countryPhoneCodes.firstOrNull() ?: "",
                countryFlag = countryPhoneCode.countryFlag.firstOrNull(),
                countryISO = countryPhoneCode.countryCodes.firstOrNull() ?: "",
            )
        }
    }

    /**
     * Clearing the error type and message on every keystroke hides a stale error as soon as the
     * user edits.
     */
    fun onPhoneChange(phone: String) {
        _uiState.update {
            it.copy(phone = phone, loginValidationErrorType = null, errorMessage = null)
        }
    }

    fun onEmailChange(email: String) {
        _uiState.update {
            it.copy(email = email, loginValidationErrorType = null, errorMessage = null)
        }
    }

    fun onPasswordChange(password: String) {
        _uiState.update {
            it.copy(password = password, loginValidationErrorType = null, errorMessage = null)
        }
    }

    fun onValidatePhoneNumber() {
        // Recorded before validation, so a press with an invalid number is counted too.
        authorizationAnalyticsInteractor.onLoginPressed()
        viewModelScope.launch {
            val validPhone = phoneUtils.validatePhoneNumber(
                phoneCode = _uiState.value.countryCode,
                phoneNumber = _uiState.value.phone,
            )

            // The message stays null here, so getErrorText(PHONE) returns null; only the error
            // type marks the failure.
            if (!validPhone) {
                _uiState.update {
                    it.copy(
                        loginValidationErrorType = LoginValidationErrorType.PHONE,
                        errorMessage = null,
                    )
                }
                _uiActions.emit(UiAction.CloseKeyboard)
            } else {
                // Not awaited; onLoginAndSaveData starts its own coroutine and returns at once.
                onLoginAndSaveData()
            }
        }
    }

    fun onValidateEmail() {
        authorizationAnalyticsInteractor.onLoginPressed()
        viewModelScope.launch {
            // Unlike the phone case, an invalid email gets a visible message tied to the EMAIL
            // type.
            if (isEmailValid(_uiState.value.email)) {
                onLoginAndSaveData()
            } else {
                _uiState.update {
                    it.copy(
                        loginValidationErrorType = LoginValidationErrorType.EMAIL,
                        errorMessage = UiText.StringResource(R.string.verification_email_invalid_email_address),
                    )
                }
                _uiActions.emit(UiAction.CloseKeyboard)
            }
        }
    }

    private fun onLoginAndSaveData() {
        viewModelScope.launch {
            // isLoading is raised before the network call and lowered in both result branches.
            _uiState.update {
                it.copy(isLoading = true)
            }

            // A null authorizationType, e.g. when neither init method was called, sends the
            // INVALID_METHOD value. The username is phoneNumber for phone login and email
            // otherwise. Phone and email are both sent regardless of the type.
            loginAndSaveCredentialsUseCase(
                LoginAndSaveParameters(
                    method = _uiState.value.authorizationType?.value
                        ?: AuthorizationType.INVALID_METHOD.value,
                    isRegistration = false,
                    locale = locale(),
                    username = if (AuthorizationType.isLoginPhone(_uiState.value.authorizationType))
                        _uiState.value.phoneNumber else _uiState.value.email,
                    password = _uiState.value.password,
                    countryCode = _uiState.value.countryCode,
                    phone = _uiState.value.phone,
                    email = _uiState.value.email,
                    useFingerprint = authRepository.canUseFingerprint,
                    countryIso = _uiState.value.countryISO,
                ),
            ).fold(
                onSuccess = {
                    _uiState.update {
                        // Resetting hasFailedLogin here means only back-to-back failures count
                        // toward the login-problem event.
                        it.copy(
                            isLoading = false,
                            hasFailedLogin = false, // Reset failed flag on success
                            lastLoginError = null,
                        )
                    }
                    viewModelScope.launch {
                        _uiActions.emit(UiAction.NavigateToPin)
                    }
                },
                onError = { throwable, _ ->
                    try {
                        // If converting the throwable throws, the catch shows a generic message
                        // and clears lastLoginError. Otherwise code 401 with message "Bad
                        // credentials" gives lastLoginError "401 Bad credentials" and shows "Bad
                        // credentials".
                        val internalMessage = throwable.toApiExceptionError().message
                        val errorCode = throwable.toApiExceptionError().code
                        val errorCodeMessage = "$errorCode $internalMessage"

                        _uiState.update {
                            it.copy(
                                errorMessage = UiText.DynamicString(value = internalMessage),
                                lastLoginError = errorCodeMessage,
                            )
                        }
                    } catch (e: Exception) {
                        Timber.w(e, "Could not unwrap error message")
                        _uiState.update {
                            it.copy(
                                errorMessage = UiText.StringResource(R.string.auth_unexpected_error),
                                lastLoginError = null,
                            )
                        }
                    }

                    _uiState.update {
                        // Applied after either branch above, so the message set there is returned
                        // by getErrorText(OTHER) and by no other type.
                        it.copy(
                            loginValidationErrorType = LoginValidationErrorType.OTHER,
                            isLoading = false,
                        )
                    }

                    // The first failure only marks the state; a repeated failure reports a login problem
                    if (!_uiState.value.hasFailedLogin) {
                        _uiState.update { it.copy(hasFailedLogin = true) }
                    } else {
                        // Every failure after the first emits OnLoginProblem, and this keeps
                        // happening until a successful login clears the flag.
                        viewModelScope.launch {
                            _uiActions.emit(UiAction.OnLoginProblem)
                        }
                    }
                },
            )

            // Emitted after every attempt, whether it succeeded or failed.
            viewModelScope.launch {
                _uiActions.emit(UiAction.CloseKeyboard)
            }
        }
    }

    /**
     * Each field asks with its own type, so only the field whose type matches shows the message.
     * For example, after a failed login the type is OTHER, so getErrorText(PHONE) returns null.
     */
    fun getErrorText(type: LoginValidationErrorType): UiText? {
        val state = _uiState.value
        return if (state.loginValidationErrorType == type) {
            state.errorMessage
        } else {
            null
        }
    }

    fun getLogsEmailText(): String {
        // Same choice as the login username: phoneNumber for phone login, email for anything else.
        val identifier = if (AuthorizationType.isLoginPhone(_uiState.value.authorizationType))
            _uiState.value.phoneNumber else _uiState.value.email

        // lastLoginError is null when there has been no failure yet, after a success, or when the
        // last error could not be unwrapped.
        return authRepository.getLogsEmailText(
            username = identifier,
            lastLoginError = _uiState.value.lastLoginError,
        )
    }
}
