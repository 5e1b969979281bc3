/*
 * Holds the change-password form state and submits it. The setters store the typed passwords and
 * clear any shown error; for the new password they also store the validator's result.
 * changePassword sends both values from the current state to the use case. A failure becomes a
 * PasswordErrorType plus a message in the state, and a success emits a one-shot action. Lasting
 * fields travel through uiState, and one-time events travel through uiActions.
 */
package com.brilaria.feature.profile.privacy_security.change_password

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brilaria.common.fold
import com.brilaria.core.domain.authorization.model.ChangePasswordParams
import com.brilaria.core.domain.authorization.usecase.ChangePasswordUseCase
import com.brilaria.core.domain.utils.getApiExceptionText
import com.brilaria.core.domain.utils.toApiExceptionError
import com.brilaria.feature.profile.privacy_security.change_password.model.PasswordValidator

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

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    private val changePasswordUseCase: ChangePasswordUseCase,
    private val passwordValidator: PasswordValidator,
) : ViewModel() {

    private val _uiState = MutableStateFlow(ChangePasswordState())

    val uiState: StateFlow<ChangePasswordState> = _uiState.asStateFlow()

    /**
     * With no replay or buffer, emit suspends until current collectors take the event and drops it
     * when nobody collects, so a screen that resubscribes never receives old actions.
     */
    private val _uiActions: MutableSharedFlow<UiAction> = MutableSharedFlow()
    val uiActions: SharedFlow<UiAction> = _uiActions.asSharedFlow()

    /**
     * Editing either field clears errorType and error, so a stale server error stops showing once
     * the user types.
     */
    fun setOldPassword(value: String) {
        _uiState.update {
            it.copy(
                oldPassword = value,
                errorType = null,
                error = null,
            )
        }
    }

    fun setNewPassword(value: String) {
        _uiState.update {
            // Validation runs inside the update lambda, which update can rerun if the state
            // changed concurrently, so validate may be called more than once per edit.
            val validationResult = passwordValidator.validate(value)
            it.copy(
                newPassword = value,
                newPasswordValidationResult = validationResult,
                errorType = null,
                error = null,
            )
        }
    }

    fun changePassword() {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }

            // The passwords are read from the state when the request starts, after isLoading has
            // been set.
            changePasswordUseCase(
                ChangePasswordParams(
                    oldPassword = _uiState.value.oldPassword,
                    newPassword = _uiState.value.newPassword,
                )
            ).fold(
                onError = { exception, _ ->
                    try {
                        val error = exception.getApiExceptionText()
                        // Only the first reported property picks the field, and with no properties
                        // the null falls through to OTHER; for example, "currentPassword" selects
                        // OLD_PASSWORD.
                        val property = exception.toApiExceptionError().properties.firstOrNull()?.property
                        val errorType = when(property) {
                            PasswordErrorType.OLD_PASSWORD.property -> PasswordErrorType.OLD_PASSWORD
                            PasswordErrorType.NEW_PASSWORD.property -> PasswordErrorType.NEW_PASSWORD
                            else -> PasswordErrorType.OTHER
                        }
                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                errorType = errorType,
                                error = error,
                            )
                        }
                    } catch (ex: Exception) {
                        // If extracting the message or property throws, a generic message under
                        // OTHER is shown, so isLoading is still cleared.
                        Timber.w(ex, "Failed to parse error")
                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                errorType = PasswordErrorType.OTHER,
                                error = "An error occurred"
                            )
                        }
                    }
                },
                onSuccess = {
                    viewModelScope.launch {
                        _uiState.update { it.copy(isLoading = false) }
                        _uiActions.emit(UiAction.OnPasswordChanged)
                    }
                }
            )
        }

        // This is launched separately, so the keyboard-close event does not wait for the password
        // request to finish.
        viewModelScope.launch {
            _uiActions.emit(UiAction.CloseKeyboard)
        }
    }

    sealed class UiAction {
        object OnPasswordChanged : UiAction()
        object CloseKeyboard : UiAction()
    }

}
