/*
 * Loads the user's additional KYC documents, turns each one into a display item with a derived
 * status, and lets the user confirm them. On creation it starts collecting the documents flow.
 * Each emission replaces the loading flag, the confirm flag and the item list in the state.
 * confirmDocuments sets loading, calls the confirm use case for KYC, and on either outcome emits a
 * one-off action before clearing loading.
 */
package com.brilaria.feature.profile.kyc.documents

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilaria.common.fold
import com.brilaria.core.domain.verification.ConfirmDocumentsUseCase
import com.brilaria.core.domain.verification.GetKycAdditionalDocumentsUseCase
import com.brilaria.core.domain.verification.model.UploadDocument
import com.brilaria.core.domain.verification.model.VerificationStatus
import com.brilaria.core.domain.verification.model.VerificationType
import com.brilaria.core.domain.verification.model.kyc.KycDocuments
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.snackbar.ForexSnackbarVisuals
import com.brilaria.feature.profile.kyc.documents.model.KycDocumentItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.threeten.bp.ZoneId

@HiltViewModel
class KycDocumentsViewModel @Inject constructor(
    private val confirmDocumentsUseCase: ConfirmDocumentsUseCase,
    private val getKycAdditionalDocumentsUseCase: GetKycAdditionalDocumentsUseCase,
) : ViewModel() {

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * No replay is configured, so an action emitted while nothing collects uiActions is dropped
     * rather than queued.
     */
    private val _uiActions = MutableSharedFlow<UiAction>()
    val uiActions: SharedFlow<UiAction> = _uiActions.asSharedFlow()

    init {
        viewModelScope.launch {
            // The flow can emit repeatedly; each emission overwrites the whole document list. An
            // empty list enables confirmation, because all() is true when there are no elements.
            getKycAdditionalDocumentsUseCase()
                .collect { usersDocuments ->
                    _uiState.update { uiState ->
                        uiState.copy(
                            loading = false,
                            // Confirmation is possible only when every document has at least one uploaded file
                            canConfirmEnabled = usersDocuments.all {
                                it.files.any { file -> file.status == "uploaded" }
                            },
                            documents = usersDocuments.map { it.toKycDocumentItem() },
                        )
                    }
                }
        }
    }

    /**
     * Loading is set before the coroutine starts, so the UI shows progress right away; the
     * function itself returns Unit.
     */
    fun confirmDocuments() = _uiState.update { it.copy(loading = true) }.also {
        viewModelScope.launch {
            confirmDocumentsUseCase(VerificationType.KYC)
                .fold(
                    onError = { throwable, _ ->
                        viewModelScope.launch {
                            // Falls back to the generic error string when the throwable carries no
                            // message.
                            val errorText = throwable.localizedMessage
                                ?.let { UiText.DynamicString(it) }
                                ?: UiText.StringResource(R.string.general_error_message_default)
                            // The snackbar is emitted before loading is cleared, so the user sees
                            // the error while the screen is still in its loading state.
                            _uiActions.emit(UiAction.ShowSnackbar(ForexSnackbarVisuals.GenericVisuals(message = errorText)))
                            _uiState.update { it.copy(loading = false) }
                        }
                    },
                    onSuccess = {
                        viewModelScope.launch {
                            // Loading is cleared only after the navigate-back action has been
                            // emitted.
                            _uiActions.emit(UiAction.NavigateBack)
                            _uiState.update { it.copy(loading = false) }
                        }
                    },
                )
        }
    }

    private fun KycDocuments.toKycDocumentItem(): KycDocumentItem {
        val status = files.getVerificationStatus()
        return KycDocumentItem(
            status = status,
            type = type,
            rejectionComment = if (status == VerificationStatus.ERROR) files.getLastComment() else null
        )
    }

    private fun List<UploadDocument>.getVerificationStatus(): VerificationStatus {
        // The order of the checks sets the priority. For example, files [rejected, uploaded] give
        // UPLOADED, not ERROR. An empty list or only unknown status strings give IDLE.
        return when {
            any { it.status == "pending" } -> VerificationStatus.PENDING
            any { it.status == "uploaded" } -> VerificationStatus.UPLOADED
            any { it.status == "rejected" } -> VerificationStatus.ERROR
            else -> VerificationStatus.IDLE
        }
    }

    private fun List<UploadDocument>.getLastComment(): String? {
        // Picks the most recently checked file. A file without checkedAt counts as 0, so any
        // checked file wins over it. On ties the first file in the list is kept, and an empty list
        // gives null.
        return maxByOrNull { it.checkedAt?.atZone(ZoneId.systemDefault())?.toEpochSecond() ?: 0L }?.comment
    }

    /**
     * loading starts true, so progress is shown until the first document emission arrives.
     */
    data class UiState(
        val loading: Boolean = true,
        val canConfirmEnabled: Boolean = false,
        val documents: List<KycDocumentItem> = emptyList(),
    )

    sealed class UiAction {
        object NavigateBack : UiAction()
        class ShowSnackbar(val visuals: ForexSnackbarVisuals) : UiAction()
    }
}
