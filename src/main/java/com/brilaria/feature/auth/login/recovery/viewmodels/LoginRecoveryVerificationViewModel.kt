/*
 * Drives the screen where a user enters a six-digit password-recovery code for a given username.
 * All screen data lives in one StateFlow of RegistrationVerificationState that is replaced through
 * copy, while one-off navigation goes out through a SharedFlow. setUsername comes first: it stores
 * the username and starts a 120-second resend countdown. Digit edits go through changeCode, and
 * validateInput sends the joined code to the verify use case only when it is ready; success clears
 * the username and emits navigation, and failure marks the code invalid. requestVerificationCode
 * asks for a new code and restarts the countdown on success.
 */
package com.brilaria.feature.auth.login.recovery.viewmodels

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilaria.common.fold
import com.brilaria.common.di.VersionName
import com.brilaria.core.domain.authorization.usecase.GetPasswordRecoveryCodeUseCase
import com.brilaria.core.domain.authorization.usecase.RecoveryCodeData
import com.brilaria.core.domain.authorization.usecase.VerifyPasswordRecoveryCodeUseCase
import com.brilaria.core.domain.utils.getApiExceptionText
import com.brilaria.core.util.extension.toFormattedElapsedTimerValue
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class LoginRecoveryVerificationViewModel @Inject constructor(
    private val getPasswordRecoveryCodeUseCase: GetPasswordRecoveryCodeUseCase,
    private val verifyPasswordRecoveryCodeUseCase: VerifyPasswordRecoveryCodeUseCase,
    @VersionName val versionName: String,
) : ViewModel() {

    private val _uiState = MutableStateFlow(RegistrationVerificationState())
    val uiState: StateFlow<RegistrationVerificationState> = _uiState.asStateFlow()

    /**
     * With no replay, a navigation event emitted while nothing is collecting is dropped rather
     * than kept for a later collector.
     */
    private val _uiActions = MutableSharedFlow<UiAction>()
    val uiActions: SharedFlow<UiAction> = _uiActions.asSharedFlow()

    /**
     * Keeps the running countdown so startTimer can cancel it first; otherwise two loops would
     * each take a second off timerSeconds every tick.
     */
    private var _timerJob: Job? = null

    init {
        _uiState.update {
            it.copy(versionName = versionName)
        }
    }

    /**
     * All spaces are stripped, so "ab c" is stored as "abc", and every call restarts the
     * countdown.
     */
    fun setUsername(username: String) {
        _uiState.update {
            it.copy(username = username.replace(" ", ""))
        }

        startTimer()
    }

    fun changeCode(
        fieldIndex: Int,
        digit: String
    ) {
        // Only the cell at fieldIndex changes, and an index outside the list changes nothing.
        // Clearing isCodeInvalid here is what lets validateInput submit again after a rejected
        // code.
        _uiState.update {
            it.copy(
                code = it.code.mapIndexed { i, s -> if (i == fieldIndex) digit else s },
                isCodeInvalid = false,
                loading = false,
                error = null,
            )
        }
    }

    private fun validateVerificationCode() {
        viewModelScope.launch {
            // Setting loading before the request makes validateInput ignore further calls until a
            // result arrives.
            _uiState.update { it.copy(loading = true) }

            verifyPasswordRecoveryCodeUseCase(
                parameters = RecoveryCodeData(
                    username = uiState.value.username,
                    code = uiState.value.code.joinToString(""),
                ),
            )
                .fold(
                    onSuccess = {
                        viewModelScope.launch {
                            // On success the username is cleared along with the error flags,
                            // before the navigation event is emitted.
                            _uiState.update {
                                it.copy(
                                    username = "",
                                    isCodeInvalid = false,
                                    loading = false,
                                    error = null,
                                )
                            }

                            _uiActions.emit(UiAction.NavigateToPasswordCreation)
                        }
                    },
                    onError = { exception, _ ->
                        _uiState.update {
                            // isCodeInvalid stays true until the next changeCode, so validateInput
                            // will not resend the same rejected code.
                            it.copy(
                                isCodeInvalid = true,
                                error = exception.getApiExceptionText(),
                                loading = false,
                            )
                        }
                    },
                )
        }
    }

    fun requestVerificationCode() {
        viewModelScope.launch {
            // Uses the username saved by setUsername.
            getPasswordRecoveryCodeUseCase(uiState.value.username)
                .fold(
                    onLoading = {
                        _uiState.update {
                            // onLoading only sets loading and clears the earlier error. The
                            // countdown restarts only on success.
                            it.copy(
                                error = null,
                                loading = true,
                            )
                        }
                    },
                    onSuccess = {
                        _uiState.update {
                            it.copy(
                                loading = false,
                            )
                        }

                        startTimer()
                    },
                    onError = { exception, _ ->
                        _uiState.update {
                            it.copy(
                                error = exception.getApiExceptionText(),
                                loading = false,
                            )
                        }
                    },
                )
        }
    }

    fun validateInput() {
        val codeValue = uiState.value.code.joinToString("")

        // The length and digit checks do the real filtering: "12345" fails on length and "12a456"
        // fails on digits. The loading and isCodeInvalid checks stop a resend while a request runs
        // or after a rejection.
        if (
            codeValue.isNotBlank() &&
            codeValue.isNotEmpty() &&
            TextUtils.isDigitsOnly(codeValue) &&
            !uiState.value.loading &&
            !uiState.value.isCodeInvalid &&
            codeValue.length == 6
        ) {
            validateVerificationCode()
        }
    }

    private fun startTimer() {
        // The old job is cancelled before the new one starts, so only one countdown ever writes
        // timerSeconds.
        _timerJob?.cancel()
        _timerJob = viewModelScope.launch {
            _uiState.update {
                it.copy(
                    timerSeconds = MAX_TIMER_VALUE_SEC,
                    showTimer = true,
                    formattedTimerText = MAX_TIMER_VALUE_SEC.toFormattedElapsedTimerValue(),
                )
            }

            // Starting from 120, the loop runs 120 times, about two minutes, and refreshes the
            // formatted text on each tick.
            while (uiState.value.timerSeconds > 0) {
                delay(1.seconds)

                _uiState.update {
                    val timerValue = it.timerSeconds - 1
                    it.copy(
                        timerSeconds = timerValue,
                        formattedTimerText = timerValue.toFormattedElapsedTimerValue(),
                    )
                }
            }

            // Reached only when the count hits zero. A cancelled job skips this step, and the job
            // that replaces it sets the timer again.
            _uiState.update {
                it.copy(
                    showTimer = false,
                    formattedTimerText = "",
                )
            }
        }
    }

    /**
     * Resets to six empty cells but leaves isCodeInvalid and error untouched.
     */
    fun clearCode() {
        _uiState.update {
            it.copy(code = arrayListOf("", "", "", "", "", ""))
        }
    }

    private companion object {
        /**
         * Length of the resend countdown in seconds.
         */
        const val MAX_TIMER_VALUE_SEC = 120
    }

    sealed class UiAction {
        data object NavigateToPasswordCreation : UiAction()
    }
}
