/*
 * Backs a verification screen with two sections, a questionnaire and additional documents, and
 * publishes them as one immutable State plus a stream of one-shot UiAction events. Each
 * fetchAllData call starts three independent coroutines with no ordering between them.
 * fetchKycData normalises the KYC status into kycStatus and sets loading and KYC visibility, and
 * fetchDocuments decides whether the documents section shows. getScreenData combines kycStatus
 * with the document-status flow and rebuilds both SectionData values through getSectionData. Click
 * handlers read the current state and emit navigation or download actions.
 */
package com.brilaria.feature.profile.kyc.verification

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilaria.common.fold
import com.brilaria.core.domain.user.model.KycSectionVerificationStatus
import com.brilaria.core.domain.user.model.KycSections
import com.brilaria.core.domain.user.model.KycStatus
import com.brilaria.core.domain.user.model.KycStatusData
import com.brilaria.core.domain.verification.DownloadKycPdfAnswerUseCase
import com.brilaria.core.domain.verification.FetchKycAdditionalDocumentsUseCase
import com.brilaria.core.domain.verification.GetKycDataUseCase
import com.brilaria.core.domain.verification.GetKycDocumentStatusUseCase
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.profile.kyc.verification.KycVerificationViewModel.State.SectionData.BadgeState
import com.brilaria.feature.profile.kyc.verification.KycVerificationViewModel.State.SectionData.BadgeState.DECLINED
import com.brilaria.feature.profile.kyc.verification.KycVerificationViewModel.State.SectionData.BadgeState.IN_PROGRESS
import com.brilaria.feature.profile.kyc.verification.KycVerificationViewModel.State.SectionData.BadgeState.NONE
import com.brilaria.feature.profile.kyc.verification.KycVerificationViewModel.State.SectionData.BadgeState.UNDER_REVIEW
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

@HiltViewModel
class KycVerificationViewModel @Inject constructor(
    private val getKycData: GetKycDataUseCase,
    private val fetchKycAdditionalDocuments: FetchKycAdditionalDocumentsUseCase,
    private val getKycDocumentStatusUseCase: GetKycDocumentStatusUseCase,
    private val downloadKycPdfAnswerUseCase: DownloadKycPdfAnswerUseCase,
) : ViewModel() {
    private val _uiState = MutableStateFlow(State())
    val uiState = _uiState.asStateFlow()

    /**
     * No replay and no buffer, so an action emitted while nothing collects is dropped rather than
     * queued for a later collector.
     */
    private val _uiActions = MutableSharedFlow<UiAction>()
    val uiActions = _uiActions.asSharedFlow()

    /**
     * Starts at EMPTY, so if the document-status flow emits before fetchKycData finishes, the
     * first combined state is built from the EMPTY status.
     */
    private val kycStatus = MutableStateFlow(KycStatus.EMPTY)

    init {
        fetchAllData()
    }

    /**
     * Public so the screen can refresh; every call launches another combine collector in
     * getScreenData alongside the two one-shot fetches.
     */
    fun fetchAllData() {
        fetchKycData()
        fetchDocuments()
        getScreenData()
    }

    private fun getScreenData() {
        viewModelScope.launch {
            // combine emits nothing until both sources have produced a value; the state update
            // happens inside the transform, so the empty collect only keeps the pipeline running.
            kycStatus.combine(getKycDocumentStatusUseCase()) { kycData, documentsData ->
                _uiState.update {
                    val status = KycSectionVerificationStatus(kycData, documentsData)
                    it.copy(
                        kycSection = getSectionData(
                            status = status,
                            type = State.SectionType.KYC
                        ),
                        documentSection = getSectionData(
                            status = status,
                            type = State.SectionType.DOCUMENTS
                        )
                    )
                }
            }.collect {}
        }
    }

    fun onKycClicked() {
        viewModelScope.launch {
            // The choice reads the badge already computed by getSectionData, so a rejected
            // questionnaire routes to contact-us instead of reopening the questionnaire.
            if (_uiState.value.kycSection.badgeState == DECLINED) {
                _uiActions.emit(UiAction.OpenContactUs)
            } else {
                _uiActions.emit(UiAction.OpenQuestionnaire)
            }
            // Only fetchKycData sets loading back to false, so the flag stays true after a click
            // until fetchAllData runs again.
            _uiState.update { it.copy(loading = true) }
        }
    }

    fun onDocumentsClicked() {
        viewModelScope.launch {
            _uiActions.emit(UiAction.OpenDocuments)
        }
    }


    fun onDownloadPdf() {
        viewModelScope.launch {
            // Failures are ignored silently; on success the response body is emitted from a new
            // coroutine launched in viewModelScope.
            downloadKycPdfAnswerUseCase(Unit).fold(onError = { _, _ -> }, onSuccess = { pdfResponse ->
                viewModelScope.launch {
                    _uiActions.emit(UiAction.DownloadPdf(pdfResponse))
                }
            })
        }
    }

    private fun fetchKycData() {
        viewModelScope.launch {
            // An unrecognised or null status collapses to EMPTY: for example, a value absent from
            // KycStatus.list yields KycStatus.EMPTY.value. The section shows whenever the use case
            // returns a non-null object, whatever its status.
            getKycData(Unit).fold(onSuccess = { kycData ->
                val status = kycData?.status?.let { status ->
                    KycStatus.list.firstOrNull { it.value == status }?.value ?: KycStatus.EMPTY.value
                } ?: KycStatus.EMPTY.value
                kycStatus.value = KycStatusData(status)
                _uiState.update {
                    it.copy(
                        loading = false,
                        showKycSection = kycData != null,
                    )
                }
            },
                onError = { _, _ ->
                    kycStatus.value = KycStatusData(KycStatus.EMPTY.value)
                    _uiState.update { it.copy(loading = false, showKycSection = false) }
                })
        }
    }

    private fun fetchDocuments() {
        viewModelScope.launch {
            // The section is hidden both on error and on an empty list, so the user cannot tell
            // the two apart.
            fetchKycAdditionalDocuments(Unit).fold(onSuccess = { documentsList ->
                _uiState.update { it.copy(showDocumentSection = documentsList.isNotEmpty()) }
            },
                onError = { _, _ ->
                    _uiState.update { it.copy(showDocumentSection = false) }
                })
        }
    }

    /**
     * Branch order sets priority when several status checks are true at once: under review wins
     * over approved and rejected for both the description and the badge. Traced for DOCUMENTS when
     * only rejected holds: the description is the documents-rejected text, the button keeps "add
     * documents" because the Contact-us override is KYC-only, the button is visible, the badge is
     * DECLINED and there is no PDF button. An approved documents section falls through to its
     * default description.
     */
    private fun getSectionData(
        status: KycSectionVerificationStatus,
        type: State.SectionType,
    ): State.SectionData {
        // Maps the UI section to the domain section key that every status check below is queried
        // with.
        val sections = when (type) {
            State.SectionType.KYC -> KycSections.QUESTIONNAIRE
            State.SectionType.DOCUMENTS -> KycSections.ADDITIONAL_DOCUMENTS
        }
        return State.SectionData(title = type.title,
            descriptionText = when {
                status.isUnderReview(sections) -> when (type) {
                    State.SectionType.KYC ->
                        UiText.StringResource(R.string.kyc_questionnaire_under_review_description)

                    State.SectionType.DOCUMENTS -> UiText.StringResource(
                        R.string.kyc_additional_documents_under_review_description
                    )
                }

                status.isApproved(sections) && type == State.SectionType.KYC -> UiText.StringResource(
                    R.string.kyc_questionnaire_approved_description
                )

                status.isRejected(sections) -> when (type) {
                    State.SectionType.KYC -> UiText.StringResource(R.string.kyc_questionnaire_rejected_description)

                    State.SectionType.DOCUMENTS -> UiText.StringResource(R.string.kyc_additional_documents_rejected_description)
                }

                else -> type.descriptionText
            },
            mainButtonText = when {
                status.isInProgress(sections) && type == State.SectionType.KYC -> UiText.StringResource(
                    R.string.general_continue
                )

                status.isRejected(sections) && type == State.SectionType.KYC -> UiText.StringResource(
                    R.string.kyc_contact_us
                )

                else -> type.mainButtonText
            },
            mainButtonVisible = status.isRequired(sections) || status.isInProgress(
                sections
            ) || status.isRejected(sections),
            badgeState = when {
                status.isUnderReview(sections) -> UNDER_REVIEW
                status.isInProgress(sections) -> IN_PROGRESS
                status.isApproved(sections) -> BadgeState.APPROVED
                status.isRejected(sections) -> DECLINED
                else -> NONE
            },
            showDownloadPdfButton = type != State.SectionType.DOCUMENTS && (status.isUnderReview(
                sections
            ) || status.isApproved(sections) || status.isRejected(sections)))
    }

    /**
     * The defaults mirror the SectionType fallbacks, so placeholder sections render before the
     * combine first emits; loading starts true and is cleared by fetchKycData. Both sections start
     * visible until the fetches finish.
     */
    data class State(
        val loading: Boolean = true,
        val showKycSection: Boolean = true,
        val kycSection: SectionData = SectionData(
            title = UiText.StringResource(R.string.kyc_questionnaire_title),
            descriptionText = UiText.StringResource(R.string.kyc_questionnaire_required_description),
            mainButtonText = UiText.StringResource(R.string.kyc_start),
            mainButtonVisible = true,
            badgeState = SectionData.BadgeState.NONE,
        ),
        val showDocumentSection: Boolean = true,
        val documentSection: SectionData = SectionData(
            title = UiText.StringResource(R.string.kyc_additional_documents),
            descriptionText = UiText.StringResource(R.string.kyc_additional_documents_default_description),
            mainButtonText = UiText.StringResource(R.string.kyc_add_documents),
            mainButtonVisible = true,
            badgeState = SectionData.BadgeState.NONE
        )
    ) {
        /**
         * Carries the texts used by the else branches of getSectionData when no status-specific
         * text applies.
         */
        enum class SectionType(
            val title: UiText,
            val descriptionText: UiText,
            val mainButtonText: UiText,
        ) {
            KYC(
                UiText.StringResource(R.string.kyc_questionnaire_title),
                UiText.StringResource(R.string.kyc_questionnaire_required_description),
                UiText.StringResource(R.string.kyc_start)
            ),
            DOCUMENTS(
                UiText.StringResource(R.string.kyc_additional_documents),
                UiText.StringResource(R.string.kyc_additional_documents_default_description),
                UiText.StringResource(R.string.kyc_add_documents)
            )
        }

        data class SectionData(
            val title: UiText,
            val descriptionText: UiText,
            val mainButtonText: UiText,
            val mainButtonVisible: Boolean,
            val showDownloadPdfButton: Boolean = false,
            val badgeState: BadgeState,
        ) {
            /**
             * NONE has an empty label, so a section whose status matches no check shows a badge
             * with no text.
             */
            enum class BadgeState(val text: UiText) {
                UNDER_REVIEW(UiText.StringResource(R.string.verification_status_under_review)),
                IN_PROGRESS(UiText.StringResource(R.string.in_progress_status)),
                APPROVED(UiText.StringResource(R.string.general_verified)),
                DECLINED(UiText.StringResource(R.string.status_rejected)),
                NONE(UiText.Empty);

                /**
                 * Composable getter because theme colours can only be read during composition;
                 * UNDER_REVIEW and IN_PROGRESS share the warning colour and differ only in text.
                 */
                val color: Color
                    @Composable get() = when (this) {
                        UNDER_REVIEW -> ForexTheme.colors.warning
                        IN_PROGRESS -> ForexTheme.colors.warning
                        APPROVED -> ForexTheme.colors.successButtonDefault
                        DECLINED -> ForexTheme.colors.dangerousPrimaryButtonDefault
                        NONE -> ForexTheme.colors.primaryBackground
                    }
            }
        }
    }

    /**
     * One-shot events for the screen to handle; the three objects carry no data, and DownloadPdf
     * hands the collector the raw OkHttp body to read.
     */
    sealed class UiAction {
        object OpenQuestionnaire : UiAction()
        object OpenContactUs : UiAction()
        object OpenDocuments : UiAction()
        class DownloadPdf(val body: ResponseBody) : UiAction()
    }
}
