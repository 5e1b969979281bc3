/*
 * Drives a screen that sets a new password for an account identified by username and verification
 * code. Callers store those with setNewPasswordData first, then feed each edit to
 * onPasswordChange, which rebuilds the satisfied rules and clears any error. onPasswordSubmitted
 * logs analytics, marks loading and calls the create-password use case with the stored fields.
 * Failure puts a readable message in the state; success clears loading and emits NavigateToPin on
 * uiActions.
 */
package com.brilaria.feature.auth.shared_data.password

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilaria.analytics.analytics.interactors.authorization.AuthorizationAnalyticsInteractor
import com.brilaria.common.di.VersionName
import com.brilaria.common.fold
import com.brilaria.core.domain.authorization.usecase.CreateNewPasswordUseCase
import com.brilaria.core.domain.authorization.usecase.NewPasswordData
import com.brilaria.core.domain.utils.getApiExceptionText
import com.brilaria.feature.auth.shared_data.model.PasswordValidationRules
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

@HiltViewModel
class AuthorizationPasswordViewModel @Inject constructor(
    val createNewPasswordUseCase: CreateNewPasswordUseCase,
    private val authorizationAnalyticsInteractor: AuthorizationAnalyticsInteractor,
    @VersionName val versionName: String
) :
    ViewModel() {
    private val _uiState = MutableStateFlow(AuthorizationPasswordState())
    val uiState: StateFlow<AuthorizationPasswordState> = _uiState.asStateFlow()

    /**
     * With no replay or buffer, an action emitted while nothing collects is dropped, and emit
     * suspends until current collectors take it.
     */
    private val _uiActions = MutableSharedFlow<UiAction>()
    val uiActions: SharedFlow<UiAction> = _uiActions.asSharedFlow()

    init {
        _uiState.update {
            it.copy(
                versionName = versionName
            )
        }
    }

    fun setNewPasswordData(username: String, verificationCode: String) {
        _uiState.update {
            it.copy(
                username = username,
                verificationCode = verificationCode,
            )
        }
    }

    /**
     * Rules are rebuilt from scratch on each change, so for example "Ab1" yields UPPER_LOWER_CASE
     * and NUMBER but not MIN_CHARS. Clearing loading and error here lets the user retry after a
     * failed submit.
     */
    fun onPasswordChange(newPassword: String) {
        val passwordRules = buildSet {
            if (checkHasMinChars(newPassword)) {
                add(PasswordValidationRules.MIN_CHARS)
            }
            if (checkHasUppercaseLowercase(newPassword)) {
                add(PasswordValidationRules.UPPER_LOWER_CASE)
            }
            if (checkHasNumber(newPassword)) {
                add(PasswordValidationRules.NUMBER)
            }
        }

        _uiState.update {
            it.copy(
                password = newPassword,
                passwordRules = passwordRules,
                loading = false,
                error = null
            )
        }
    }

    /**
     * Reads the latest state snapshot, so it reflects the last onPasswordChange call.
     */
    fun passesRule(rule: PasswordValidationRules): Boolean {
        return _uiState.value.passwordRules.contains(rule)
    }

    /**
     * Strictly more than 4, so five characters is the minimum: "abcd" fails and "abcde" passes.
     */
    private fun checkHasMinChars(password: String) = password.length > 4

    private fun checkHasUppercaseLowercase(password: String): Boolean {
        var hasUpper = false
        var hasLower = false

        // Stops once both cases have been seen, so "abC" returns at C; characters with no case are
        // ignored and an empty password gives false.
        for (char in password) {
            if (char.isUpperCase()) hasUpper = true
            if (char.isLowerCase()) hasLower = true
            if (hasUpper && hasLower) return true
        }

        return false
    }

    private fun checkHasNumber(password: String) = password.any { it.isDigit() }

    fun onRegisterPressedCreatePassword() {
        authorizationAnalyticsInteractor.onRegisterPressedCreatePassword()
    }

    fun onPasswordSubmitted() {
        // The analytics event fires on every press, before the request and whatever its outcome.
        onRegisterPressedCreatePassword()
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    loading = true
                )
            }

            // Fields are read from the state here, so username and code must already be set
            // through setNewPasswordData, or the state defaults are sent.
            createNewPasswordUseCase(
                NewPasswordData(
                    username = _uiState.value.username,
                    verificationCode = _uiState.value.verificationCode,
                    newPassword = _uiState.value.password
                )
            ).fold(
                onError = { ex, _ ->
                    val errorMessage = try {
                        // A null text and a thrown parsing exception both fall back to the same
                        // generic message.
                        ex.getApiExceptionText() ?: "An error has occurred. Please try again."
                    } catch (ex: Exception) {
                        Timber.w("Failed to parse error")
                        "An error has occurred. Please try again."
                    }

                    _uiState.update {
                        it.copy(
                            loading = false,
                            error = errorMessage,
                        )
                    }
                },
                onSuccess = {
                    viewModelScope.launch {
                        // Loading is cleared before the action is emitted, so the state is settled
                        // when collectors react to NavigateToPin.
                        _uiState.update {
                            it.copy(
                                loading = false,
                                error = null,
                            )
                        }

                        _uiActions.emit(
                            UiAction.NavigateToPin
                        )
                    }
                }
            )
        }
    }

    /**
     * One-shot UI events, kept apart from uiState so a new collector does not receive them again.
     */
    sealed class UiAction {
        data object NavigateToPin : UiAction()
    }
}
