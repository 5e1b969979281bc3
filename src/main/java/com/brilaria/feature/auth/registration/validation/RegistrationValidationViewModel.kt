/*
 * Runs a registration step where the user enters a phone number or an email, picks a country and
 * may add an invitation code, then asks the backend for a verification code. All screen data lives
 * in one ValidationState held in a MutableStateFlow, and every method changes it through copy,
 * while one-off events (go to verification, open the in-use sheet) travel through a separate
 * SharedFlow. setInitPhoneData is meant to run first: it fills the country fields and starts the
 * affid lookup. verifyPhoneNumber and verifyEmail then set loading, call the request use case, and
 * either emit navigation or write an error text into the state.
 */
package com.brilaria.feature.auth.registration.validation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quararo.common.country_picker.model.CountryPickerResult
import com.brilaria.analytics.analytics.interactors.authorization.AuthorizationAnalyticsInteractor
import com.brilaria.common.di.VersionName
import com.brilaria.common.fold
import com.brilaria.core.domain.authorization.usecase.GetAffidUseCase
import com.brilaria.core.domain.authorization.usecase.RegistrationVerificationData
import com.brilaria.core.domain.authorization.usecase.RequestRegistrationVerificationCodeUseCase
import com.brilaria.core.domain.country.usecase.GetDetectedOrDefaultCountryUseCase
import com.brilaria.core.domain.country.usecase.Params
import com.brilaria.core.domain.utils.apiExceptionText
import com.brilaria.core.util.ForexPhoneNumberUtils
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.feature.auth.shared_data.model.ValidationErrorType
import com.brilaria.feature.auth.shared_data.util.handleValidationError
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * ViewModel для управления состоянием и бизнес-логикой экрана валидации регистрации
 * Обрабатывает:
 * - Валидацию номера телефона и email;
 * - Выбор кода страны;
 * - Ввод кода приглашения;
 * - Обработку ошибок валидации;
 * - Навигацию к экрану проверки получаемого кода.
 */
@HiltViewModel
class RegistrationValidationViewModel @Inject constructor(
    private val phoneUtils: ForexPhoneNumberUtils,
    private val getAffidUseCase: GetAffidUseCase,
    private val requestRegistrationVerificationCodeUseCase: RequestRegistrationVerificationCodeUseCase,
    private val getDetectedOrDefaultCountryUseCase: GetDetectedOrDefaultCountryUseCase,
    private val authorizationAnalyticsInteractor: AuthorizationAnalyticsInteractor,
    @VersionName val versionName: String
) : ViewModel() {

    // Состояние UI, экспонируемое в виде StateFlow
    private val _uiState = MutableStateFlow(ValidationState())
    /**
     * Read-only view of the state; collectors always get the latest ValidationState, and repeated
     * identical states are not re-delivered.
     */
    val uiState: StateFlow<ValidationState> = _uiState.asStateFlow()

    // Одноразовые действия для UI
    private val _uiActions = MutableSharedFlow<UiAction>()
    /**
     * Created with no replay and no extra buffer, so emit suspends until every current collector
     * has taken the event, and an event emitted while nothing collects is lost.
     */
    val uiActions: SharedFlow<UiAction> = _uiActions.asSharedFlow()

    init {
        // versionName is copied into the state once, at creation, so the UI reads it from uiState
        // like every other field.
        _uiState.update { it.copy(versionName = versionName) }
    }

    /**
     * Асинхронно запрашивает affid и, если он не пустой, подставляет его в код приглашения.
     * Работает в viewModelScope, поэтому задача привязана к жизненному циклу ViewModel.
     */
    fun checkForAffid() {
        viewModelScope.launch {
            // Only a success branch is given, so the invitation code changes only when a non-empty
            // affid comes back.
            getAffidUseCase(Unit).fold(
                onSuccess = { affid ->
                    if (!affid.isNullOrEmpty()) {
                        // Replaces whatever invitation code is in the state at that moment,
                        // including one the user has already typed.
                        _uiState.update { it.copy(invitationCode = affid) }
                    }
                },
            )
        }
    }

    /**
     * Начать верификацию номера телефона
     */
    fun verifyPhoneNumber() {
        // The analytics event fires on every press, before any check, so it also counts presses
        // with an invalid number.
        authorizationAnalyticsInteractor.onRegisterPressedSmsVerify()
        viewModelScope.launch {
            _uiState.update { it.copy(loading = true, inputInvalid = false) }

            // Values are read after the update above, so they are the latest phone and country
            // code.
            val phone = uiState.value.phone
            val countryCode = uiState.value.countryCode
            // The username is the country code string followed by the formatted number, e.g.
            // countryCode "+44" and formatted phone "7700900123" give "+447700900123"; validation
            // below uses the raw phone instead.
            val phoneNumber = "$countryCode${phoneUtils.formatPhoneNumber(phone)}"
            // On a failed local check no request is sent, and inputError is cleared so only the error
            // flag shows.
            when (val isValid = phoneUtils.validatePhoneNumber(countryCode, phone)) {
                false -> _uiState.update {
                    it.copy(
                        loading = false,
                        inputInvalid = true,
                        inputError = null,
                    )
                }

                true -> {
                    val requestData = RegistrationVerificationData(
                        username = phoneNumber,
                        isPhone = true
                    )
                    // Suspends until the backend answers; loading stays true during this time.
                    val result = requestRegistrationVerificationCodeUseCase(requestData)
                    result.fold(
                        onSuccess = {
                            viewModelScope.launch {
                                // The state is reset before the navigation event is emitted, so
                                // the screen is no longer loading when it is shown again.
                                _uiState.update { it.copy(loading = false, inputInvalid = false, inputError = null) }
                                _uiActions.emit(UiAction.NavigateToVerification)
                            }
                        },
                        onError = { throwable, _ ->
                            val text =
                                throwable.apiExceptionText?.let {
                                    // An in-use message both opens the bottom sheet and still
                                    // appears as the field error below.
                                    if (ValidationErrorType.isInUseError(it)) {
                                        viewModelScope.launch {
                                            _uiActions.emit(UiAction.OpenInUseBottomSheet)
                                        }
                                    }
                                    // The server text is shown as is; without an API text the
                                    // generic invalid-number string is used instead.
                                    UiText.DynamicString(it)
                                } ?: UiText.StringResource(R.string.verification_phone_invalid_number)
                            _uiState.update { it.copy(loading = false, inputInvalid = true, inputError = text) }
                        },
                    )
                }
            }
        }
    }

    /**
     * Начать верификацию email
     */
    fun verifyEmail() {
        // Uses the same analytics event as the phone path, so both verify actions are counted
        // together.
        authorizationAnalyticsInteractor.onRegisterPressedSmsVerify()
        viewModelScope.launch {
            // The email is not checked locally and is sent as entered; inputInvalid is not touched on
            // this path.
            _uiState.update { it.copy(loading = true, inputError = null) }
            val requestData = RegistrationVerificationData(
                username = _uiState.value.email,
                isPhone = false
            )
            // The email is sent exactly as typed, including surrounding spaces.
            val result = requestRegistrationVerificationCodeUseCase(requestData)
            result.fold(
                onSuccess = {
                    viewModelScope.launch {
                        // Only loading and inputError are reset; canProceed keeps the value
                        // setEmail gave it.
                        _uiState.update { it.copy(loading = false, inputError = null) }
                        _uiActions.emit(UiAction.NavigateToVerification)
                    }
                },
                onError = { throwable, _ ->
                    val error = handleValidationError(throwable, ValidationErrorType.ALREADY_IN_USE)
                    _uiState.update { it.copy(canProceed = false, loading = false, inputError = error.text) }
                    if (error.isErrorType) {
                        // The sheet opens only when handleValidationError reports the
                        // ALREADY_IN_USE type; other errors only set the text and turn canProceed
                        // off.
                        viewModelScope.launch {
                            _uiActions.emit(UiAction.OpenInUseBottomSheet)
                        }
                    }
                },
            )
        }
    }

    /**
     * Установить дефолтное значение телефона в наш state (определение страны и проверка affid)
     */
    fun setInitPhoneData() {
        viewModelScope.launch {
            // Both flags are set before detection starts so the UI can block input and show
            // country loading.
            _uiState.update {
                it.copy(
                    loading = true,
                    isCountryLoading = true,
                )
            }
            // checkForAffid starts its own coroutine, so the affid lookup runs alongside country
            // detection and this coroutine does not wait for it.
            checkForAffid()
            // On failure loading and isCountryLoading are cleared and the country fields stay as they are.
            getDetectedOrDefaultCountryUseCase(Params.WithDeviceLocation)
                .fold(
                    onSuccess = { countryDetection ->
                        _uiState.update {
                            // canProceed is set to false here, so continuing stays disabled until
                            // setPhone or setEmail receives non-blank text.
                            it.copy(
                                maxPhoneNumberLength = phoneUtils.maxPhoneNumberLength,
                                countryFlag = countryDetection.flagRes,
                                countryISO = countryDetection.iso,
                                countryCode = countryDetection.code,
                                countryId = countryDetection.countryId,
                                canProceed = false,
                                loading = false,
                                isCountryLoading = false,
                            )
                        }
                    },
                    onError = { _, _ ->
                        _uiState.update {
                            it.copy(
                                loading = false,
                                isCountryLoading = false,
                            )
                        }
                    },
                )
        }
    }

    /**
     * Обновить введенный номер телефона
     */
    fun setPhone(phone: String) {
        // Any edit clears earlier errors; canProceed is true for any non-blank text, e.g. "12"
        // gives true and "   " gives false.
        _uiState.update {
            it.copy(
                phone = phone,
                canProceed = phone.isNotBlank(),
                maxPhoneNumberLength = phoneUtils.maxPhoneNumberLength,
                inputInvalid = false,
                inputError = null,
            )
        }
    }

    /**
     * Обновить введенный email
     */
    fun setEmail(email: String) {
        // Unlike setPhone, inputInvalid is left as it is on this path.
        _uiState.update {
            it.copy(
                email = email,
                canProceed = email.isNotBlank(),
                inputError = null,
            )
        }
    }

    /**
     * Обновить выбранный код страны
     */
    fun setCountryPhoneCode(countryPhoneCode: CountryPickerResult) {
        // Only the first entry of each picker list is used; an empty list gives "" for the text
        // fields and null for the flag. The phone is cleared because it was typed for the previous
        // country code.
        _uiState.update {
            it.copy(
                countryId = countryPhoneCode.countryIds.firstOrNull()?.toString() ?: "",
                countryISO = countryPhoneCode.countryCodes.firstOrNull() ?: "",
                countryCode = countryPhoneCode.countryPhoneCodes.firstOrNull() ?: "",
                countryFlag = countryPhoneCode.countryFlag.firstOrNull(),
                phone = "",
                inputInvalid = false,
                inputError = null,
            )
        }
    }

    /**
     * Обновить код приглашения
     */
    fun setInvitationCode(code: String) {
        // Stored as typed, with no trimming or checks.
        _uiState.update { it.copy(invitationCode = code) }
    }

    /**
     * Очистить поле кода приглашения
     */
    fun clearInvitationCode() {
        // Uses null rather than "" to mean that no code is set.
        _uiState.update {
            it.copy(
                invitationCode = null,
            )
        }
    }

    /**
     * Only reports analytics; the state is not changed.
     */
    fun onCheckedInviteCode(){
        authorizationAnalyticsInteractor.onRegisterCheckedInviteCode()
    }

    // Действия, которые могут быть инициированы из ViewModel
    sealed class UiAction {
        /**
         * Emitted only after the verification code request succeeds, on either path.
         */
        data object NavigateToVerification : UiAction()
        /**
         * Emitted only when the error is recognised as an already-in-use error.
         */
        data object OpenInUseBottomSheet : UiAction()
    }
}
