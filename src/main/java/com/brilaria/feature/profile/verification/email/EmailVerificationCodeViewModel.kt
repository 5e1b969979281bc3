/*
 * Drives an email verification-code screen. It keeps the address and the per-field code digits in
 * one state flow, submits the joined code for checking, requests a new code, and runs a countdown
 * after each successful request. Every change goes through _uiState.update, so observers always
 * see one consistent EmailVerificationCodeState. setEmail should be called before verifyCode,
 * because verification reads the email from state.
 */
package com.brilaria.feature.profile.verification.email

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilaria.common.fold
import com.brilaria.core.domain.authorization.usecase.VerifyEmailRequestCodeUseCase
import com.brilaria.core.domain.utils.toApiExceptionError
import com.brilaria.core.domain.verification.VerifyEmailCodeUseCase
import com.brilaria.core.domain.verification.model.ChangeEmailData
import com.brilaria.core.util.extension.toFormattedElapsedTimerValue
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

@HiltViewModel
class EmailVerificationCodeViewModel @Inject constructor(
    private val verifyEmailCodeUseCase: VerifyEmailCodeUseCase,
    private val verifyEmailRequestCodeUseCase: VerifyEmailRequestCodeUseCase
) : ViewModel() {
    private val _uiState = MutableStateFlow(EmailVerificationCodeState())
    val uiState: StateFlow<EmailVerificationCodeState> = _uiState.asStateFlow()

    /**
     * Holds the running countdown so a new request can cancel it first; without that, two loops
     * would each subtract a second on every tick.
     */
    private var _timerJob: Job? = null

    fun setEmail(email: String) {
        _uiState.update { it.copy(email = email) }
    }

    fun verifyCode() {
        viewModelScope.launch {
            _uiState.update { it.copy(loading = true, error = null) }
            val email =  uiState.value.email
            // Joins the per-field digits in order, so ["4","0","7"] gives "407". reduce has no
            // seed value, so the code list must not be empty.
            val code =  uiState.value.code.reduce { acc, s -> acc + s }
            val params = ChangeEmailData(email, code)
            val result = verifyEmailCodeUseCase(params)
            // On failure, only the first message of the first error property is shown, or null
            // when there is none. Loading is cleared on both outcomes.
            result.fold(
                onSuccess = {
                    _uiState.update { it.copy(success = true, loading = false) }
                },
                onError = { exception, _ ->
                    val text = exception.toApiExceptionError().properties.firstOrNull()?.errors?.firstOrNull()
                    _uiState.update { it.copy(error = text, loading = false) }
                }
            )
        }
    }

    fun requestCode(email: String) {
        viewModelScope.launch {
            val result = verifyEmailRequestCodeUseCase(email)
            // Loading is switched on by the onLoading callback rather than before the call.
            // Success clears it and starts the resend countdown.
            result.fold(
                onLoading = {
                    _uiState.update { it.copy(loading = true, error = null) }
                },
                onError = { exception, _ ->
                    val text = exception.toApiExceptionError().properties.firstOrNull()?.errors?.firstOrNull()
                    _uiState.update { it.copy(loading = false, error = text) }
                },
                onSuccess = {
                    _uiState.update { it.copy(loading = false) }
                    startTimer()
                },
            )
        }
    }

    /**
     * Replaces only the entry at fieldIndex and clears any error. An index outside the list
     * matches nothing and leaves the code unchanged.
     */
    fun changeCode(fieldIndex: Int, digit: String) {
        _uiState.update { current ->
            current.copy(
                error = null,
                code = current.code.mapIndexed { index, value -> if (index == fieldIndex) digit else value }
            )
        }
    }

    private fun startTimer() {
        _timerJob?.cancel()
        _timerJob = viewModelScope.launch {
            _uiState.update {
                val timerSeconds = 120
                it.copy(
                    timerSeconds = timerSeconds,
                    formattedTimerText = timerSeconds.toFormattedElapsedTimerValue(),
                    showTimer = true
                )
            }
            // Rereads the state on each pass, so a countdown starting at 120 takes 120 one-second
            // ticks to reach 0. It then hides the timer and clears its text.
            while (uiState.value.timerSeconds > 0) {
                delay(1.seconds)
                _uiState.update {
                    val seconds = it.timerSeconds - 1
                    it.copy(
                        timerSeconds = seconds,
                        formattedTimerText = seconds.toFormattedElapsedTimerValue()
                    )
                }
            }
            _uiState.update { it.copy(showTimer = false, formattedTimerText = "") }
        }
    }
}
