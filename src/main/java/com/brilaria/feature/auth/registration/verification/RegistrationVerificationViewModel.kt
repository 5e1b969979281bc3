/*
 * Drives the verification-code step of registration by holding the entered digits, the phone or
 * email target, the resend countdown, and loading and error flags in one state flow, while
 * one-time navigation goes out through a separate shared flow. setPhone or setEmail stores the
 * target and starts a two-minute countdown. changeCode and onOTPAutofill fill in digits, and
 * validateInput filters the code before the validation use case runs. A success emits the
 * navigation action. requestVerificationCode asks for a fresh code and restarts the countdown on
 * success, and one shared job field keeps only one countdown running.
 */
package com.brilaria.feature.auth.registration.verification

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilaria.common.di.VersionName
import com.brilaria.common.fold
import com.brilaria.core.domain.authorization.usecase.CreateVerificationCodeParams
import com.brilaria.core.domain.authorization.usecase.ResendVerificationCodeUseCase
import com.brilaria.core.domain.authorization.usecase.ValidateVerificationCodeUseCase
import com.brilaria.core.domain.authorization.usecase.VerificationCodeParams
import com.brilaria.core.domain.utils.getApiExceptionText
import com.brilaria.core.util.extension.toFormattedElapsedTimerValue
import com.brilaria.feature.auth.shared_data.model.AuthorizationType
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class RegistrationVerificationViewModel @Inject constructor(
    private val validateVerificationCodeUseCase: ValidateVerificationCodeUseCase,
    private val resendVerificationCodeUseCase: ResendVerificationCodeUseCase,
    @VersionName val versionName: String,
) : ViewModel() {

    //region ui state members
    private val _uiState: MutableStateFlow<RegistrationVerificationState> =
        MutableStateFlow(RegistrationVerificationState())
    val uiState = _uiState.asStateFlow()

    /**
     * Created with no replay or buffer, so emit suspends until current collectors take the action,
     * and an action emitted while nothing collects is dropped.
     */
    private val _uiActions = MutableSharedFlow<UiAction>()
    val uiActions = _uiActions.asSharedFlow()

    /**
     * Copies the injected versionName into the state so the screen reads everything from uiState.
     */
    init {
        _uiState.update {
            it.copy(
                versionName = versionName
            )
        }
    }

    /**
     * Holds the running countdown so that startTimer can cancel it before starting another.
     */
    private var _timerJob: Job? = null
    //endregion

    //region {===================   functions   ===================------
    private fun startTimer() {
        // Cancelling first keeps two loops from decrementing the same timerSeconds at once.
        _timerJob?.cancel()
        _timerJob = viewModelScope.launch {
            val maxTimeInSeconds = 2 * 60
            _uiState.update {
                it.copy(
                    timerSeconds = maxTimeInSeconds,
                    formattedTimerText = maxTimeInSeconds.toFormattedElapsedTimerValue(),
                    showTimer = true
                )
            }
            // Each pass waits one second and then subtracts one, so 120 reaches 0 after 120 passes
            // and the loop ends.
            while (_uiState.value.timerSeconds > 0) {
                delay(1.seconds)
                _uiState.update {
                    it.copy(
                        timerSeconds = it.timerSeconds - 1,
                        formattedTimerText = (it.timerSeconds - 1).toFormattedElapsedTimerValue()
                    )
                }
            }

            // Once the count hits zero, the label is blanked and the timer is hidden.
            _uiState.update {
                it.copy(
                    formattedTimerText = "",
                    showTimer = false
                )
            }
        }
    }

    /**
     * Puts [digit] into the code field at [fieldIndex] and clears any previous validation error
     */
    fun changeCode(fieldIndex: Int, digit: String) {
        // mapIndexed only replaces existing positions, so a fieldIndex outside the list leaves the
        // code unchanged. Resetting isCodeInvalid here is what lets validateInput run again after
        // a failed attempt.
        _uiState.update { previousState ->
            val updatedFieldList =
                previousState.code.mapIndexed { i, oldValue -> if (i == fieldIndex) digit else oldValue }
            previousState.copy(
                code = updatedFieldList,
                isCodeInvalid = false,
                error = null
            )
        }
    }

    private fun validateVerificationCode(authorizationType: AuthorizationType) {
        viewModelScope.launch {
            // The loading flag set here makes validateInput reject new attempts until this call
            // finishes.
            _uiState.update { it.copy(loading = true) }

            val params = VerificationCodeParams(
                phone = _uiState.value.phone,
                email = _uiState.value.email,
                isPhone = AuthorizationType.isRegPhone(authorizationType),
                code = _uiState.value.code.joinToString("")
            )
            val validateVerificationResult = validateVerificationCodeUseCase(params)
            validateVerificationResult.fold(
                onError = { exception, _ ->
                    _uiState.update {
                        // Setting isCodeInvalid blocks further validateInput calls until a digit
                        // is changed.
                        it.copy(
                            loading = false,
                            error = exception.getApiExceptionText(),
                            isCodeInvalid = true
                        )
                    }
                },
                onSuccess = {
                    viewModelScope.launch {
                        // The phone is cleared on success before the navigation action is emitted
                        // in a new coroutine in viewModelScope.
                        _uiState.update {
                            it.copy(
                                phone = "",
                                isCodeInvalid = false,
                                loading = false,
                                error = null
                            )
                        }
                        _uiActions.emit(UiAction.NavigateToPasswordCreation)
                    }
                })
        }
    }

    /**
     * Ask backend to send new verification code
     */
    fun requestVerificationCode(authorizationType: AuthorizationType, username: String) {
        viewModelScope.launch {
            val params = CreateVerificationCodeParams(
                username = username,
                isPhone = AuthorizationType.isRegPhone(authorizationType)
            )
            val createVerificationResult = resendVerificationCodeUseCase(params)
            createVerificationResult.fold(
                {
                    // The first, unnamed fold lambda marks loading and clears any earlier error.
                    _uiState.update { it.copy(loading = true, error = null) }
                },
                onError = { exception, _ ->
                    _uiState.update {
                        it.copy(
                            loading = false,
                            error = exception.getApiExceptionText()
                        )
                    }
                },
                onSuccess = {
                    _uiState.update { it.copy(loading = false) }
                    startTimer()
                }
            )
        }
    }
    //endregion

    //region {========================= actions =============------
    fun onOTPAutofill(otp: String) {
        // Each character goes to the field with its index, so "123456" fills fields 0 to 5.
        // Characters past the list size are ignored by changeCode.
        otp.forEachIndexed { index, c ->
            changeCode(index, c.toString())
        }
    }

    /**
     * Spaces are stripped, so "12 34 56" is stored as "123456". Setting the target also starts the
     * countdown.
     */
    fun setPhone(phone: String) {
        _uiState.update {
            it.copy(
                phone = phone.replace(" ", "")
            )
        }

        startTimer()
    }

    fun setEmail(email: String) {
        _uiState.update {
            it.copy(
                email = email
            )
        }

        startTimer()
    }

    /**
     * Request entered verification code
     */
    fun validateInput(authorizationType: AuthorizationType) {
        // A code is sent only if it has exactly six characters, all digits, with no request in
        // progress and no unresolved invalid flag. For example, "12a456" and "12345" both return
        // early.
        val code = _uiState.value.code.joinToString("")
        if (code.isBlank()
            || code.length <= 0
            || !TextUtils.isDigitsOnly(code)
            || _uiState.value.loading
            || _uiState.value.isCodeInvalid
            || code.length != 6
        )
            return

        validateVerificationCode(authorizationType)
    }

    /**
     * Resets the code to six empty fields but leaves isCodeInvalid as it is, and entering digits
     * through changeCode clears that flag.
     */
    fun clearCode() {
        _uiState.update { it.copy(code = arrayListOf("", "", "", "", "", "")) }
    }
    //endregion

    //region {========================= ui actions =============------
    sealed class UiAction {
        /**
         * This is the only action, and validateVerificationCode emits it after a successful check.
         */
        data object NavigateToPasswordCreation : UiAction()
    }
    //endregion
}
