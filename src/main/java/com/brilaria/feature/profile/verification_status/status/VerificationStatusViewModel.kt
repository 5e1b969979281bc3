/*
 * Holds the state of a verification screen: rows for email, phone and address, the two
 * proof-document statuses, the user, and the confirm flow. Each reloadStatuses call starts a
 * fetch. Its loading and final results go out through fetchingResult, and each result also
 * restarts a combined watch of both proof statuses and the user, with every Status snapshot passed
 * to StatusesCollector. canConfirm and showConfirmButton are recomputed whenever a row they read
 * changes. confirm() sends the documents, and its results go out through confirmDocumentsResult.
 * Nothing is fetched until reloadStatuses is first called, and the screen reads everything through
 * state.
 */
package com.brilaria.feature.profile.verification_status.status

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.brilaria.analytics.analytics.interactors.common.CommonAnalyticsInteractor
import com.brilaria.common.fold
import com.brilaria.core.domain.authorization.repository.AuthRepository
import com.brilaria.core.domain.user.model.UserInfo
import com.brilaria.core.domain.user.model.UserInfo.Status.PARTNER
import com.brilaria.core.domain.user.model.UserInfo.Status.SHOW_VERIFICATION
import com.brilaria.core.domain.user.model.UserInfo.Status.VERIFICATION
import com.brilaria.core.domain.user.model.UserInfo.Status.VERIFIED
import com.brilaria.core.domain.utils.result.DelayedResult
import com.brilaria.core.domain.utils.result.toDelayed
import com.brilaria.core.domain.verification.FetchDocumentsAndUserUseCase
import com.brilaria.core.domain.verification.ObserveUserUseCase
import com.brilaria.core.domain.verification.model.DocumentStatus
import com.brilaria.core.domain.verification.model.DocumentType
import com.brilaria.core.domain.verification.model.ProofDocument
import com.brilaria.core.domain.verification.model.UploadDocument
import com.brilaria.core.domain.verification.model.VerificationStatus
import com.brilaria.core.domain.verification.model.VerificationType
import com.brilaria.core.domain.verification.upload_document.usecase.ObserveUploadDocumentsUseCase
import com.brilaria.core.domain.verification.usecase.ConfirmDocumentsUseCase
import com.brilaria.core.domain.verification.usecase.ObserveAddressProofStatusUseCase
import com.brilaria.core.xml_base.NeverNullMutableLiveData
import com.brilaria.core.xml_base.base.BaseViewModel
import com.brilaria.designsystem.R
import com.brilaria.feature.profile.verification_status.status.model.AddressData
import com.brilaria.feature.profile.verification_status.status.upload_document.UploadItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@HiltViewModel
class VerificationStatusViewModel @Inject constructor(
    authRepository: AuthRepository,
    private val fetchDocumentsAndUserUseCase: FetchDocumentsAndUserUseCase,
    private val observeUploadDocumentsUseCase: ObserveUploadDocumentsUseCase,
    private val observeAddressProofStatusUseCase: ObserveAddressProofStatusUseCase,
    internal val observeUserUseCase: ObserveUserUseCase,
    private val confirmDocumentsUseCase: ConfirmDocumentsUseCase,
    private val commonAnalyticsInteractor: CommonAnalyticsInteractor
) : BaseViewModel() {

    /**
     * True only when the auth method equals 1. It is read once at construction, so it fixes which
     * row state treats as the main username.
     */
    private val isEmailMain = NeverNullMutableLiveData(authRepository.authData.method == 1)
    internal val emailStatus = NeverNullMutableLiveData(
        VerificationStatusItem.createIdle(
            R.string.verification_status_verify_email
        )
    )
    internal val phoneStatus = NeverNullMutableLiveData(
        VerificationStatusItem.createIdle(
            R.string.verification_status_verify_phone
        )
    )
    internal val addressStatus = NeverNullMutableLiveData(
        VerificationStatusItem.createIdle(
            R.string.verification_status_add_address
        )
    )
    internal val addressProofStatus =
        NeverNullMutableLiveData(VerificationStatus.IDLE)
    /**
     * Holds the comment of the first rejected utility bill, or an empty string when none is
     * rejected or it has no comment. The fourth collector in init writes it.
     */
    internal val addressProofError =
        NeverNullMutableLiveData("")
    internal val personalIdStatus =
        NeverNullMutableLiveData(VerificationStatus.IDLE)
    internal val verificationPending = NeverNullMutableLiveData(false)
    /**
     * Set to true by the first non-loading fetch result, success or failure, and never reset, so
     * later reloads leave it true.
     */
    internal val initialFetchingDone = NeverNullMutableLiveData(false)
    /**
     * Has no initial value, so the combine in showConfirmButton emits nothing until it is set.
     */
    internal val user = MutableLiveData<UserInfo>()
    internal val addressData = NeverNullMutableLiveData(AddressData.empty())
    /**
     * Unbuffered channel read through receiveAsFlow. A send in init suspends until the screen
     * takes the value, and each value reaches only one collector.
     */
    internal val fetchingResult = Channel<DelayedResult<Unit>>()

    /**
     * Trigger with no initial value. Each reloadStatuses assignment emits again even though the
     * value is the same Unit, because LiveData does not skip equal values.
     */
    private val observeStatuses = MutableLiveData<Unit>()
    /**
     * For each trigger, emits loading and then the fetch result. transformLatest cancels a block
     * still running when a new reload arrives.
     */
    private val observeStatusesResponse: LiveData<DelayedResult<Unit>> =
        observeStatuses.asFlow().transformLatest<Unit, DelayedResult<Unit>> {
            val action = this::emit
            action(DelayedResult.loading())
            // The fetch result is delivered from a separate coroutine in the view model scope
            fetchDocumentsAndUserUseCase(Unit).fold { result ->
                viewModelScope.launch { action(result.toDelayed()) }
            }
        }.asLiveData()

    /**
     * Every fetch emission, loading included, restarts the combine. The combine waits until both
     * proof flows and a non-null user have emitted before building a Status that carries that
     * fetch result.
     */
    private val statuses: Flow<Status> = observeStatusesResponse.asFlow().flatMapLatest { fetchResult ->
        combine(
            observeProofDocument(ProofDocument.PROOF_OF_ADDRESS),
            observeProofDocument(ProofDocument.PROOF_OF_ID),
            observeUserUseCase().filterNotNull()
        ) { addressProofStatus, personalIdStatus, user ->
            Status(
                addressProofStatus,
                personalIdStatus,
                user,
                fetchResult
            )
        }
    }


    /**
     * True only when the email, phone and address rows are all verified() and neither proof status
     * is IDLE. For example, three verified rows with address proof UPLOADED and ID proof IDLE give
     * false.
     */
    private val canConfirm =
        combine(
            emailStatus.asFlow(),
            phoneStatus.asFlow(),
            addressStatus.asFlow(),
            addressProofStatus.asFlow(),
            personalIdStatus.asFlow()
        ) { emailStatus, phoneStatus, addressStatus, addressProofStatus, personalIdStatus ->
            listOf(emailStatus, phoneStatus, addressStatus).all { it.status.verified() } && listOf(
                addressProofStatus,
                personalIdStatus
            ).none { it == VerificationStatus.IDLE }
        }.asLiveData().distinctUntilChanged()

    internal val confirmDocumentsResult = Channel<DelayedResult<Unit>>()
    private val confirmDocuments = MutableLiveData<Unit>()
    /**
     * Each confirm() emits loading, logs the sent-documents analytics event and then emits the
     * confirmation result. A new confirm() while one is running cancels the earlier block.
     */
    private val confirmDocumentsResponse: LiveData<DelayedResult<Unit>> = confirmDocuments.asFlow().transformLatest {
        emit(DelayedResult.loading())
        commonAnalyticsInteractor.onVerificationDocumentSent()
        val result = confirmDocumentsUseCase(
            locale,
            VerificationType.VERIFICATION
        ).toDelayed()
        emit(result)
    }.asLiveData()


    /**
     * Takes the comment of the first REJECTED utility bill in list order. orEmpty turns a missing
     * document or a null comment into an empty string.
     */
    private val rejectedDocs =
        observeUploadDocumentsUseCase(DocumentType.UtilityBill).map { documents ->
            documents.firstOrNull { it.status == DocumentStatus.REJECTED }?.comment.orEmpty()
        }.asLiveData()
    /**
     * True while the latest confirm response is Loading and false once a result arrives. It stays
     * unset until confirm() is first called.
     */
    private val loading: LiveData<Boolean> = confirmDocumentsResponse.map { it is DelayedResult.Loading }
    private val showConfirmButton =
        combine(user.asFlow(), addressProofStatus.asFlow(), personalIdStatus.asFlow(), initialFetchingDone.asFlow(), verificationPending.asFlow()) { user, addressProofStatus, personalIdStatus, initialFetchingDone, verificationPending ->
            run {
                // True only when both proof statuses have moved past IDLE and ERROR, for example
                // UPLOADED and REVERIFICATION.
                val documentStatus = addressProofStatus !in listOf(
                    VerificationStatus.IDLE,
                    VerificationStatus.ERROR
                ) && personalIdStatus !in listOf(
                    VerificationStatus.IDLE,
                    VerificationStatus.ERROR
                )

                // The branches are checked in order. A VERIFICATION user gets the button after the
                // first fetch if verification is pending or either proof is IDLE or ERROR. PARTNER
                // gets it after the first fetch, and VERIFIED or SHOW_VERIFICATION get it even
                // before any fetch. Example: VERIFICATION, fetch done, not pending, address proof
                // UPLOADED and ID proof ERROR make documentStatus false, so the result is true.
                when {
                    initialFetchingDone && user.status == VERIFICATION && (verificationPending || documentStatus.not()) -> true
                    initialFetchingDone && user.status == PARTNER -> true
                    user.status == VERIFIED || user.status == SHOW_VERIFICATION -> true
                    else -> false
                }
            }
        }.asLiveData()

    private val hasRejectedIdDocs =
        getRejectedDocuments(DocumentType.DriversLicense, DocumentType.Passport).map { documents ->
            documents.any { it.status == DocumentStatus.REJECTED }
        }
    private val hasRejectedAddressProofDocs =
        getRejectedDocuments(DocumentType.UtilityBill).map { documents ->
            documents.any { it.status == DocumentStatus.REJECTED }
        }

    private fun getRejectedDocuments(vararg types: DocumentType): Flow<List<UploadDocument>> =
        observeUploadDocumentsUseCase(*types)
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    init {
        viewModelScope.launch {
            // Sends each fetch result before marking the first fetch done, so initialFetchingDone
            // waits until the screen has received that result.
            observeStatusesResponse.asFlow().collect { result ->
                fetchingResult.send(result)
                if (result !is DelayedResult.Loading) {
                    initialFetchingDone.value = true
                }
            }
        }
        // statuses hangs off the fetch trigger, so this collector gets nothing until
        // reloadStatuses is called.
        viewModelScope.launch {
            // Each Status refreshes the documents, the user, the address and the three status
            // rows.
            statuses.collect(StatusesCollector(this@VerificationStatusViewModel))
        }
        viewModelScope.launch {
            // Forwards each confirm result. The send suspends until the screen collects
            // confirmationResult.
            confirmDocumentsResponse.asFlow().collect { result ->
                confirmDocumentsResult.send(result)
            }
        }
        viewModelScope.launch {
            // An empty reason clears an error shown earlier.
            rejectedDocs.asFlow().collect { reason ->
                addressProofError.value = reason
            }
        }
    }

    /**
     * Restarts both the fetch and the status watch. LiveData assignment here must happen on the
     * main thread.
     */
    fun reloadStatuses() {
        observeStatuses.value = Unit
    }

    /**
     * Each call starts a new confirmation request and cancels one still in progress.
     */
    fun confirm() {
        confirmDocuments.value = Unit
    }

    /**
     * Serves both the proof-of-address and the proof-of-ID lookups in statuses, keyed by the
     * ProofDocument passed in.
     */
    internal fun observeProofDocument(type: ProofDocument) = observeAddressProofStatusUseCase(type)

    /**
     * Maps a status to an address row status. An unfilled address gives IDLE whatever the receiver
     * is. Otherwise changeable() gives UPLOADED, then reverification() gives REVERIFICATION, and
     * if neither holds the receiver is returned unchanged, so the order of the checks decides
     * which wins.
     */
    internal fun VerificationStatus.getAddressStatus(address: AddressData) = when {
        address.filled().not() -> VerificationStatus.IDLE
        changeable() -> VerificationStatus.UPLOADED
        reverification() -> VerificationStatus.REVERIFICATION
        else -> this
    }

    /**
     * Groups the LiveData and flows the screen observes. Its fields point at the view model's own
     * holders, so writes to them show up through state.
     */
    data class State(
        val mainUsernameStatus: NeverNullMutableLiveData<VerificationStatusItem>,
        val additionalUsernameStatus: NeverNullMutableLiveData<VerificationStatusItem>,
        val addressStatus: NeverNullMutableLiveData<VerificationStatusItem>,
        val addressProofStatus: NeverNullMutableLiveData<VerificationStatus>,
        val addressProofError: NeverNullMutableLiveData<String>,
        val personalIdStatus: NeverNullMutableLiveData<VerificationStatus>,
        val user: LiveData<UserInfo>,
        val addressData: NeverNullMutableLiveData<AddressData>,
        val isEmailMain: NeverNullMutableLiveData<Boolean>,
        val confirmationResult: Flow<DelayedResult<Unit>>,
        val canConfirm: LiveData<Boolean>,
        val loading: LiveData<Boolean>,
        val fetchResult: Flow<DelayedResult<Unit>>,
        val verificationPending: NeverNullMutableLiveData<Boolean>,
        val initialFetchingDone: NeverNullMutableLiveData<Boolean>,
        val showConfirmButton: LiveData<Boolean>
    )

    /**
     * Picks the main and additional username rows once, from isEmailMain: email is main when it is
     * true and phone otherwise. Property initializers and init blocks run in source order, so this
     * runs after init.
     */
    val state = State(
        mainUsernameStatus = if (isEmailMain.notNullValue) emailStatus else phoneStatus,
        additionalUsernameStatus = if (isEmailMain.notNullValue) phoneStatus else emailStatus,
        addressStatus = addressStatus,
        addressProofStatus = addressProofStatus,
        addressProofError = addressProofError,
        personalIdStatus = personalIdStatus,
        user = user,
        addressData = addressData,
        isEmailMain = isEmailMain,
        confirmationResult = confirmDocumentsResult.receiveAsFlow(),
        canConfirm = canConfirm,
        loading = loading,
        fetchResult = fetchingResult.receiveAsFlow(),
        verificationPending = verificationPending,
        initialFetchingDone = initialFetchingDone,
        showConfirmButton = showConfirmButton
    )

    /**
     * One snapshot from statuses: both proof statuses, the latest user, and the fetch result that
     * started the combine, loading included.
     */
    data class Status(
        val addressProofStatus: VerificationStatus,
        val personalIdStatus: VerificationStatus,
        val user: UserInfo,
        val fetchResult: DelayedResult<Unit>
    )
}
