/*
 * Drives the phone verification code screen by keeping one state object in a StateFlow and
 * replacing it through update and copy. It edits the per-digit code entries, sends the joined code
 * for checking, requests a new code, and runs a countdown after each successful request.
 * verifyCode sends the phone stored by setPhone, not the one passed to requestVerificationCode.
 * Both use case errors keep only the first message of the first property.
 */
package com.brilaria.feature.profile.verification.phone

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilaria.common.fold
import com.brilaria.core.domain.utils.toApiExceptionError
import com.brilaria.core.domain.verification.VerifyPhoneCodeUseCase
import com.brilaria.core.domain.verification.VerifyPhoneRequestCodeUseCase
import com.brilaria.core.domain.verification.model.ChangePhoneData
import com.brilaria.core.util.extension.toFormattedElapsedTimerValue
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PhoneVerificationCodeViewModel @Inject constructor(
    private val verifyPhoneCodeUseCase: VerifyPhoneCodeUseCase,
    private val verifyPhoneRequestCodeUseCase: VerifyPhoneRequestCodeUseCase
) : ViewModel() {
    /**
     * Holds the running countdown so startTimer can cancel it first; without that, two loops would
     * both decrement timerSeconds.
     */
    private var _timerJob: Job? = null

    private val _uiState: MutableStateFlow<PhoneVerificationCodeState> = MutableStateFlow(PhoneVerificationCodeState())
    val uiState: StateFlow<PhoneVerificationCodeState> = _uiState.asStateFlow()

    fun setPhone(phone: String) {
        _uiState.update { it.copy(phone = phone) }
    }

    /**
     * Each character goes into the field at its index, so "1234" fills fields 0 to 3, and
     * characters beyond the size of code are dropped by changeCode.
     */
    fun onOTPAutofill(otp: String) {
        otp.forEachIndexed { index, char ->
            changeCode(index, char.toString())
        }
    }

    fun verifyCode() {
        viewModelScope.launch {
            _uiState.update { it.copy(loading = true, error = null) }
            // The digit strings are joined in order by reduce, so ["1","2","3"] becomes "123".
            verifyPhoneCodeUseCase(
                ChangePhoneData(
                    phone = uiState.value.phone,
                    code = uiState.value.code.reduce { acc, s -> acc + s },
                )
            ).fold(
                onError = { error, _ ->
                    _uiState.update { it.copy(loading = false, error = error.toApiExceptionError().properties.firstOrNull()?.errors?.firstOrNull()) }
                },
                onSuccess = {
                    _uiState.update { it.copy(loading = false, success = true) }
                }
            )
        }
    }

    fun requestVerificationCode(phone: String) {
        viewModelScope.launch {
            // Here loading is set in the onLoading branch of fold rather than before the call as
            // in verifyCode.
            verifyPhoneRequestCodeUseCase(phone)
                .fold(
                    onError = { error, _ ->
                        _uiState.update { it.copy(loading = false, error = error.toApiExceptionError().properties.firstOrNull()?.errors?.firstOrNull()) }
                    },
                    onSuccess = {
                        _uiState.update { it.copy(loading = false) }
                        startTimer()
                    },
                    onLoading = {
                        _uiState.update { it.copy(loading = true, error = null) }
                    }
                )
        }
    }

    /**
     * Any edit clears the error. An index outside code changes no entry, and the list keeps its
     * size.
     */
    fun changeCode(fieldIndex: Int, digit: String) {
        _uiState.update { current ->
            current.copy(
                error = null,
                code = current.code.mapIndexed { index, s ->
                    if (index == fieldIndex) digit else s
                }
            )
        }
    }

    private fun startTimer() {
        _timerJob?.cancel()
        // The loop reads timerSeconds from state on each tick, so with 120 it runs 120 one-second
        // steps down to 0 before hiding the timer.
        _timerJob = viewModelScope.launch {
            val timerInitSeconds = OTP_TIME_LIMIT
            _uiState.update { it.copy(timerSeconds = timerInitSeconds, formattedTimerText = timerInitSeconds.toFormattedElapsedTimerValue(), showTimer = true) }
            while (uiState.value.timerSeconds > 0) {
                delay(1.seconds)
                _uiState.update {
                    val timerSeconds = it.timerSeconds - 1
                    it.copy(timerSeconds = timerSeconds, formattedTimerText = timerSeconds.toFormattedElapsedTimerValue())
                }
            }
            // An empty formattedTimerText is the finished state.
            _uiState.update { it.copy(formattedTimerText = "", showTimer = false) }
        }
    }

    private companion object {
        /**
         * Countdown length in seconds, also the first value formatted for display.
         */
        const val OTP_TIME_LIMIT = 120
    }
}
