/*
 * Drives a passcode setup flow as a set of steps held in one StateFlow: verify the stored passcode
 * (CURRENT), enter a new one (CREATE), repeat it (COMPARE), then save. The keypad fills
 * passcodeInput, and setPasscode copies that buffer into the slot for the active step and
 * recomputes that step's navigation or save flag. The check*Error methods set error flags the UI
 * reads. The UI changes steps with setPasscodeSetupState, which empties the buffer, so setPasscode
 * must run before the step changes. At start, the authorization status decides whether the stored
 * passcode is loaded directly or first overwritten with an empty string.
 */
package com.brilaria.feature.profile.privacy_security.passcode.setup_passcode

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilaria.common.fold
import com.brilaria.core.domain.authorization.usecase.GetAuthorizationStatusUseCase
import com.brilaria.core.domain.authorization.usecase.GetPasscodeUseCase
import com.brilaria.core.domain.authorization.usecase.SavePasscodeUseCase
import com.brilaria.feature.profile.privacy_security.passcode.setup_passcode.model.PasscodeAction
import com.brilaria.feature.profile.privacy_security.passcode.setup_passcode.model.PasscodeAction.COMPARE
import com.brilaria.feature.profile.privacy_security.passcode.setup_passcode.model.PasscodeAction.CREATE
import com.brilaria.feature.profile.privacy_security.passcode.setup_passcode.model.PasscodeAction.CURRENT
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PasscodeViewModel @Inject constructor(
    private val getAuthorizationStatusUseCase: GetAuthorizationStatusUseCase,
    private val getPasscodeUseCase: GetPasscodeUseCase,
    private val savePasscodeUseCase: SavePasscodeUseCase
) : ViewModel() {
    private val _uiState = MutableStateFlow(PasscodeState())
    val uiState: StateFlow<PasscodeState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // Hides the step and shows loading until the stored passcode is read. Only a
            // successful read in initPasscode sets isInitialLoading back to false.
            _uiState.update { it.copy(passcodeAction = null, isInitialLoading = true) }
            getAuthorizationStatusUseCase(Unit).fold(
                onSuccess = { isEnabled ->
                    if (isEnabled) {
                        initPasscode()
                    } else {
                        // When the status is disabled, an empty passcode is written before
                        // loading, so a blank read starts the flow at CREATE.
                        clearPasscode()
                    }
                }
            )
        }
    }

    /**
     * Saves the keypad buffer as it stands, which in the COMPARE step holds the repeated entry;
     * passcodeSaved is set only on success.
     */
    fun savePasscode() {
        viewModelScope.launch {
            savePasscodeUseCase(uiState.value.passcodeInput).fold(
                onSuccess = {
                    _uiState.update { it.copy(passcodeSaved = true) }
                }
            )
        }
    }

    /**
     * Flags a mismatch only once both entries are complete: "1234" against "1243" gives true,
     * while "1234" against "12" gives false, so no error shows while typing.
     */
    fun checkShowErrorOnCompare() {
        _uiState.update {
            val createPasscodeInput = it.createPasscodeInput
            val comparePasscodeInput = it.comparePasscodeInput
            it.copy(
                showErrorOnCompare =
                createPasscodeInput.isValidPasscodeLength() &&
                        comparePasscodeInput.isValidPasscodeLength() &&
                        createPasscodeInput != comparePasscodeInput
            )
        }
    }

    /**
     * A wrong current passcode is reported only after four digits are typed; when currentPasscode
     * is empty, any complete entry is flagged.
     */
    fun checkShowErrorOnCurrent() {
        _uiState.update {
            val currentPasscode = it.currentPasscode
            val inputPasscode = it.passcodeInput
            it.copy(
                showErrorOnCurrent =
                inputPasscode.isValidPasscodeLength() && currentPasscode != inputPasscode
            )
        }
    }

    /**
     * Rejects a new passcode equal to the current one; an empty currentPasscode never equals a
     * four-character entry, so this stays false when none is stored.
     */
    fun checkShowErrorOnCreate() {
        _uiState.update {
            val currentPasscode = it.currentPasscode
            val newPasscode = it.createPasscodeInput
            it.copy(
                showErrorOnCreate =
                newPasscode.isValidPasscodeLength() && currentPasscode == newPasscode
            )
        }
    }

    /**
     * The inverse of the checkShowErrorOnCreate rule, and it also requires the CREATE step, so a
     * call in any other step yields false.
     */
    private fun checkCanNavigateToCompare() {
        _uiState.update {
            val setupState = it.passcodeAction
            val createInput = it.createPasscodeInput
            val currentPasscode = it.currentPasscode
            val canNavigate = setupState == CREATE &&
                    createInput.isValidPasscodeLength() &&
                    currentPasscode != createInput
            it.copy(canNavigateToCompare = canNavigate)
        }
    }

    /**
     * Requires the stored passcode itself to have a valid length, so with an empty currentPasscode
     * the CURRENT step can never advance.
     */
    private fun checkCanNavigateToCreate() {
        _uiState.update {
            val passcodeInput = it.passcodeInput
            val currentPasscode = it.currentPasscode
            val canNavigate = currentPasscode == passcodeInput &&
                    passcodeInput.isValidPasscodeLength() &&
                    currentPasscode.isValidPasscodeLength()
            it.copy(canNavigateToCreate = canNavigate)
        }
    }

    /**
     * True only when both entries match and each has four characters, e.g. "1234" and "1234".
     */
    private fun checkCanSavePasscode() {
        _uiState.update {
            val createPasscode = uiState.value.createPasscodeInput
            val comparePasscode = uiState.value.comparePasscodeInput
            it.copy(
                canSavePasscode =
                createPasscode == comparePasscode &&
                        createPasscode.isValidPasscodeLength() &&
                        comparePasscode.isValidPasscodeLength()
            )
        }
    }

    fun addPinNumber(number: String) {
        val passcode = uiState.value.passcodeInput
        // Caps the buffer at four characters: "123" plus "5" becomes "1235", while a full "1234"
        // ignores further digits.
        if (passcode.length < 4) {
            _uiState.update { it.copy(passcodeInput = passcode + number) }
        }
    }

    fun removePinNumber() {
        _uiState.update {
            // dropLast on an empty buffer returns it empty, so extra deletes leave it empty.
            it.copy(passcodeInput = it.passcodeInput.dropLast(1))
        }
    }

    fun setPasscodeSetupState(action: PasscodeAction?) {
        // Entering CREATE or COMPARE clears that step's saved entry, so an earlier attempt cannot
        // satisfy the new check.
        when (action) {
            CREATE -> {
                setCreatePasscodeInputValue("")
            }

            COMPARE -> {
                setComparePasscodeInputValue("")
            }

            else -> {}
        }

        // Every step change empties the keypad buffer; canNavigateToCompare is reset only on
        // CREATE, and the other flags keep their values.
        _uiState.update {
            it.copy(
                passcodeInput = "",
                canNavigateToCompare =
                if (action == CREATE) false
                else it.canNavigateToCompare,
                passcodeAction = action
            )
        }
    }

    /**
     * Commits the buffer for the active step; in CURRENT nothing is stored, and the buffer is only
     * compared against currentPasscode.
     */
    fun setPasscode() {
        val passcode = uiState.value.passcodeInput
        when (uiState.value.passcodeAction) {
            CREATE -> {
                setCreatePasscodeInputValue(passcode)
                checkCanNavigateToCompare()
            }

            COMPARE -> {
                setComparePasscodeInputValue(passcode)
                checkCanSavePasscode()
            }

            CURRENT -> {
                checkCanNavigateToCreate()
            }

            else -> {}
        }
    }

    /**
     * Clears the active step's entry and the buffer, but leaves the navigation and error flags as
     * they were.
     */
    fun resetPasscode() {
        when (uiState.value.passcodeAction) {
            CREATE -> {
                setCreatePasscodeInputValue("")
            }

            COMPARE -> {
                setComparePasscodeInputValue("")
            }

            else -> {}
        }
        resetPasscodeInput()
    }

    private fun setCreatePasscodeInputValue(value: String) {
        _uiState.update { it.copy(createPasscodeInput = value) }
    }

    private fun setComparePasscodeInputValue(value: String) {
        _uiState.update { it.copy(comparePasscodeInput = value) }
    }

    fun resetPasscodeInput() {
        _uiState.update { it.copy(passcodeInput = "") }
    }

    /**
     * Overwrites the stored passcode with an empty string, then reloads it; if the save fails,
     * initPasscode is never called and loading stays on.
     */
    private fun clearPasscode() {
        viewModelScope.launch {
            savePasscodeUseCase("").fold(
                onSuccess = {
                    initPasscode()
                }
            )
        }
    }

    /**
     * A non-blank result such as "5678" starts at CURRENT and is kept for comparison; a null or
     * blank result gives an empty currentPasscode and starts at CREATE.
     */
    private fun initPasscode() {
        viewModelScope.launch {
            getPasscodeUseCase(Unit).fold(
                onSuccess = { passcode ->
                    _uiState.update {
                        it.copy(
                            currentPasscode = passcode.orEmpty(),
                            passcodeAction =
                            if (!passcode.isNullOrBlank()) CURRENT
                            else CREATE,
                            isInitialLoading = false
                        )
                    }
                }
            )
        }
    }
}
