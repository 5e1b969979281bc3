/*
 * Runs a document upload screen for account verification or KYC. Once setInitParams supplies the
 * document type and verification type, it fetches documents, builds the screen's list items and
 * decides whether to show an add button. Most flows start from initParams, so setInitParams must
 * run before addDocument, uploadDocuments or removeDocument, which read initParams.value through
 * requireNotNull. Upload and removal requests go in through MutableLiveData triggers and become
 * loading-then-result streams. Those streams feed the list builder, and the init block forwards
 * them into channels that State exposes as one-shot event flows. The list content comes from
 * observeUploadDocumentsUseCase, while fetch results only drive loading and result events.
 */
package com.brilaria.feature.profile.verification_status.status.upload_document

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.brilaria.core.domain.account.repository.AccountsRepository
import com.brilaria.core.domain.instruments.repository.InstrumentsRepository
import com.brilaria.core.domain.orders.repository.OrdersRepository
import com.brilaria.core.domain.profile.usecase.ObserveKycAdditionalDocumentsUseCase
import com.brilaria.core.domain.session.repository.SessionRepository
import com.brilaria.core.domain.ticker.repository.TicksRepository
import com.brilaria.core.domain.utils.result.DelayedResult
import com.brilaria.core.domain.utils.result.Result
import com.brilaria.core.domain.utils.result.toDelayed
import com.brilaria.core.domain.verification.model.DocumentType
import com.brilaria.core.domain.verification.model.UploadDocument
import com.brilaria.core.domain.verification.model.VerificationType
import com.brilaria.core.domain.verification.upload_document.usecase.AddDocumentUseCase
import com.brilaria.core.domain.verification.upload_document.usecase.FetchDocumentsUseCase
import com.brilaria.core.domain.verification.upload_document.usecase.GetDocumentExampleUseCase
import com.brilaria.core.domain.verification.upload_document.usecase.ObserveUploadDocumentsUseCase
import com.brilaria.core.domain.verification.upload_document.usecase.RemoveDocumentUseCase
import com.brilaria.core.domain.verification.upload_document.usecase.UploadDocumentsUseCase
import com.brilaria.core.util.Optional
import com.brilaria.core.util.rx.Schedulers
import com.brilaria.core.util.uri.UriWrapper
import com.brilaria.core.xml_base.ExampleInstructionsProvider
import com.brilaria.core.xml_base.NeverNullMutableLiveData
import com.brilaria.core.xml_base.util.TraderRoomViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@HiltViewModel
class UploadDocumentViewModel @Inject constructor(
    internal val observeUploadDocumentsUseCase: ObserveUploadDocumentsUseCase,
    private val addDocumentUseCase: AddDocumentUseCase,
    private val documentTypeHelper: DocumentTypeHelper,
    private val uploadDocumentsUseCase: UploadDocumentsUseCase,
    private val removeDocumentUseCase: RemoveDocumentUseCase,
    private val fetchDocumentsUseCase: FetchDocumentsUseCase,
    private val exampleInstructionsProvider: ExampleInstructionsProvider,
    private val getDocumentExampleUseCase: GetDocumentExampleUseCase,
    private val observeKycAdditionalDocumentsUseCase: ObserveKycAdditionalDocumentsUseCase,
    schedulers: Schedulers,
    sessionRepository: SessionRepository,
    ordersRepository: OrdersRepository,
    instrumentsRepository: InstrumentsRepository,
    accountsRepository: AccountsRepository,
    ticksRepository: TicksRepository
) : TraderRoomViewModel(
    schedulers,
    sessionRepository,
    ordersRepository,
    instrumentsRepository,
    accountsRepository,
    ticksRepository
) {

    /**
     * Every per-screen flow below starts here, so each new value restarts the fetch, the list
     * observation and the attach label.
     */
    internal val initParams = MutableLiveData<InitParams>()

    private val cameraImageUriString = NeverNullMutableLiveData(Optional.none<Uri>())

    /**
     * Channel() has no buffer, so the forwarder in init suspends on send until the screen receives
     * through receiveAsFlow. Each event reaches only one collector.
     */
    internal val fetchDocumentsResult = Channel<DelayedResult<Unit>>()

    /**
     * The emitted params are replaced by the current locale, and transformLatest cancels a fetch
     * still running when new params arrive. Lazily starts the upstream on the first subscriber and
     * keeps it for the ViewModel's lifetime, so the init forwarder and fetchDocumentsLoading share
     * one fetch.
     */
    private val fetchDocumentsResponse: SharedFlow<DelayedResult<Unit>> = initParams.asFlow()
        .map { locale }
        .transformLatest {
            emit(DelayedResult.loading())
            // This reads initParams.value rather than the emitted value, because the map above
            // replaced the params with the locale.
            val verificationType = requireNotNull(initParams.value?.verificationType)
            // The fetched document list is dropped by map {}, so only success or failure reaches
            // the events and the loading flag.
            emit(fetchDocuments(it, verificationType).toDelayed().map { })
        }
        .shareIn(viewModelScope, SharingStarted.Lazily)

    /**
     * True from the loading emission until the fetch result arrives.
     */
    private val fetchDocumentsLoading: Flow<Boolean> = fetchDocumentsResponse.map { it is DelayedResult.Loading }

    /**
     * Each new params value cancels the previous observation. The lambda reads
     * uploadDocumentLoading and removeDocumentResponse, which are declared further down. It first
     * runs when initParams gets a value, after construction has set them. Eagerly starts at once
     * with an empty list, which state later filters out.
     */
    private val listItems: StateFlow<List<UploadItem>> =
        initParams.asFlow().flatMapLatest { params ->
            val observeUploadDocumentsResponse = observeUploadDocumentsUseCase(params.documentType.uploadType())

            // The upload and removal states start unknown, so the list builds before either answers.
            combine(
                observeUploadDocumentsResponse,
                uploadDocumentLoading.asFlow().onStart<Boolean?> { emit(null) },
                removeDocumentResponse.asFlow().onStart<RemovedDocument?> { emit(null) },
            ) { documents, uploadLoading, removedDocument ->
                buildListItems(documents, uploadLoading, removedDocument, params)
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * VERIFICATION shows the button once the document list or example banner is displayed; KYC
     * shows it until the upload button row, which has its own add buttons, is present. Both hide it
     * while fetching.
     */
    private val showAddDocumentButton = combine(
        initParams.asFlow(),
        fetchDocumentsLoading,
        listItems
    ) { params, fetchDocuments, items ->
        val showButtonForVerification = params.verificationType == VerificationType.VERIFICATION &&
                !fetchDocuments && items.any { it is UploadItem.Document || it is UploadItem.ExampleBanner }

        // getDocumentListItems always adds an UploadButton, so for KYC this is true only with the
        // instruction list or before any list arrives. For VERIFICATION the instruction list has
        // no Document or ExampleBanner, so the button needs at least one document.
        val showButtonForKyc = params.verificationType == VerificationType.KYC &&
                !fetchDocuments && items.none { it is UploadItem.UploadButton }

        showButtonForKyc || showButtonForVerification
    }.onStart { emit(false) }
        .distinctUntilChanged()
        .asLiveData()

    /**
     * Unbuffered like the fetch channel, so each upload event waits for one receiver.
     */
    internal val uploadDocumentsResult = Channel<DelayedResult<Unit>>()

    private val uploadDocuments = MutableLiveData<Unit>()
    /**
     * Each uploadDocuments() call sets Unit, and LiveData delivers it even though the value is
     * unchanged. The locale and document type are read when the trigger arrives. transformLatest
     * cancels an upload still running when another request comes in.
     */
    private val uploadDocumentsResponse: LiveData<DelayedResult<Unit>> = uploadDocuments
        .asFlow()
        .map { locale to requireNotNull(initParams.value).documentType }
        .transformLatest { (locale, docType) ->
            emit(DelayedResult.loading())
            val verificationType = requireNotNull(initParams.value?.verificationType)
            emit(uploadDocuments(docType, locale, verificationType).toDelayed())
        }
        .asLiveData()

    /**
     * Feeds listItems, where it sets the upload button's loading flag, and is also exposed as the
     * upload progress.
     */
    internal val uploadDocumentLoading: LiveData<Boolean> =
        uploadDocumentsResponse.map { it == DelayedResult.Loading }

    internal val removeDocumentResult = Channel<DelayedResult<Unit>>()

    /**
     * Holds the id of the document to remove, which removeDocument(id) sets.
     */
    private val removeDocument = MutableLiveData<String>()

    // Emits a loading state for the document first, then the outcome of its removal
    internal val removeDocumentResponse:
            LiveData<RemovedDocument> = removeDocument.asFlow()
        .map { id -> id to requireNotNull(initParams.value?.verificationType) }
        .transform { (id, verificationType) ->
            emit(RemovedDocument(id, DelayedResult.loading()))
            // transform, unlike transformLatest above, lets a removal finish before the next id is
            // handled, so no removal is cancelled midway. While the loading emission is current,
            // getDocumentListItems flags the document with this id as being removed.
            emit(RemovedDocument(id, removeDocument(id, verificationType).toDelayed()))
        }
        .asLiveData()

    /**
     * Maps the current document type to its attach button label and updates whenever initParams
     * changes.
     */
    private val attachButtonString: LiveData<String> = initParams.map {
        documentTypeHelper.getAttachButtonString(it.documentType)
    }

    // State

    data class RemovedDocument(
        val id: String,
        val result: DelayedResult<Unit>
    )

    /**
     * The Flow fields come from the event channels and deliver each event once. The LiveData
     * fields keep their latest value for a new observer.
     */
    data class State(
        // documents
        val items: LiveData<List<UploadItem>>,
        val fetchDocumentsResult: Flow<DelayedResult<Unit>>,
        val fetchDocumentsLoading: LiveData<Boolean>,
        val showAddDocumentButton: LiveData<Boolean>,

        val uploadDocumentResult: Flow<DelayedResult<Unit>>,
        val uploadDocumentProgress: LiveData<Boolean>,
        val removeDocumentResult: Flow<DelayedResult<Unit>>,
        val attachButtonString: LiveData<String>,
        val cameraImageUriString: NeverNullMutableLiveData<Optional<Uri>>
    )

    /**
     * filterNot drops only the empty seed from stateIn, because both list builders return at least
     * two items.
     */
    val state = State(
        listItems.filterNot { it.isEmpty() }.asLiveData(),
        fetchDocumentsResult.receiveAsFlow(),
        fetchDocumentsLoading.asLiveData(),
        showAddDocumentButton,
        uploadDocumentsResult.receiveAsFlow(),
        uploadDocumentLoading,
        removeDocumentResult.receiveAsFlow(),
        attachButtonString,
        cameraImageUriString
    )

    /**
     * Each forwarder suspends on send until the screen receives, so an event emitted while nobody
     * collects waits instead of being discarded.
     */
    init {
        viewModelScope.launch {
            fetchDocumentsResponse.collect { fetchDocumentsResult.send(it) }
        }

        viewModelScope.launch {
            uploadDocumentsResponse.asFlow().collect { uploadDocumentsResult.send(it) }
        }

        viewModelScope.launch {
            // Only the result is forwarded; the document id stays in removeDocumentResponse.
            removeDocumentResponse.asFlow().collect { removeDocumentResult.send(it.result) }
        }
    }

    // Data classes

    data class InitParams(
        val documentType: DocumentType,
        val isExample: Boolean,
        val verificationType: VerificationType
    )

    // Public methods

    fun setInitParams(
        verificationType: VerificationType,
        documentType: DocumentType,
        isExample: Boolean
    ) {
        /**
         * Setting params restarts the fetch, the list and the attach label. Equal params still
         * re-emit, since LiveData does not compare values.
         */
        initParams.value = InitParams(documentType, isExample, verificationType)
    }

    fun addDocument(uri: Uri, fileName: String, thumbnailUri: UriWrapper? = null) {
        // Throws IllegalArgumentException if setInitParams has not been called yet. This method
        // does not touch the list; the list reflects the new file only through the flows feeding
        // listItems.
        val params = requireNotNull(initParams.value)
        addDocumentUseCase.invoke(
            params.documentType.uploadType(),
            uri,
            fileName,
            thumbnailUri,
            params.verificationType
        )
    }

    fun uploadDocuments() {
        // Starts an upload through uploadDocumentsResponse, and calling again while one runs
        // cancels the running one.
        uploadDocuments.value = Unit
    }

    fun removeDocument(id: String) {
        removeDocument.value = id
    }

    fun setCameraImageUri(uri: Uri?) {
        cameraImageUriString.notNullValue = Optional.of(uri)
    }

    // Internal methods

    /**
     * No documents give the instructions; otherwise the document list, with the upload and removal
     * state when known.
     */
    internal fun buildListItems(
        docs: List<UploadDocument>,
        uploadLoading: Boolean?,
        removedDocument: RemovedDocument?,
        params: InitParams
    ): List<UploadItem> =
        if (docs.isEmpty()) getInstructionListItems(params.documentType)
        else getDocumentListItems(docs, params.documentType, uploadLoading == true, removedDocument ?: RemovedDocument("", DelayedResult.of(Unit)))

    /**
     * The list holds the document example, then the instruction header, then one Instruction per
     * resource id. For example, three instruction ids give five items.
     */
    internal fun getInstructionListItems(documentType: DocumentType): List<UploadItem> {
        val documentExample = UploadItem.DocumentExample(
            getDocumentExample(locale, documentType)
        )
        val instructionPoints = getDocumentInstructionsRes(documentType)
            .map { UploadItem.Instruction(it) }
        val instructionHeader = UploadItem.InstructionHeader
        return listOf(documentExample, instructionHeader) + instructionPoints
    }

    internal fun getDocumentListItems(
        docs: List<UploadDocument>,
        documentType: DocumentType,
        uploadLoading: Boolean,
        removedDocument: RemovedDocument
    ): List<UploadItem> {
        // Every document whose status is not "rejected" counts as valid, including local files not
        // yet uploaded.
        val validDocs = docs.filter { it.status != "rejected" }
        val rejectedDocs = docs.filter { it.status == "rejected" }
        // Local files count toward enabling upload whatever their status. For a type in
        // documentsWhereNeedMultipleFiles, one local file leaves the button disabled and two
        // enable it; for any other type, one file is enough.
        val uploadingDocs = docs.filter { !it.isRemote }
        // Some document types need at least 2 local files before they can be uploaded
        val uploadButtonEnable =
            if (DocumentTypeHelper.documentsWhereNeedMultipleFiles.contains(documentType)) uploadingDocs.size >= 2
            else uploadingDocs.isNotEmpty()

        // Items are ordered as valid documents, or an example banner if there are none, then the
        // upload button, then the rejected header and rejected documents if any exist. Two valid
        // documents and one rejected one give five items.
        val resultItems = mutableListOf<UploadItem>()

        if (validDocs.isNotEmpty()) {
            val validDocsList = validDocs.map { document ->
                val removingId = removedDocument.takeIf { it.result == DelayedResult.Loading }?.id
                UploadItem.Document(document, document.id == removingId)
            }

            resultItems.addAll(validDocsList)
        } else {
            resultItems.add(UploadItem.ExampleBanner(documentType))
        }

        val uploadButton =
            UploadItem.UploadButton(
                uploadButtonEnable,
                uploadLoading,
                upload = documentTypeHelper.getUploadButtonString(documentType),
                attach = documentTypeHelper.getAttachMoreButtonString(documentType),
                icon = documentTypeHelper.getIconDrawable(documentType)
            )

        resultItems.add(uploadButton)

        if (rejectedDocs.isNotEmpty()) {
            resultItems.add(UploadItem.DocumentRejectedHeader)
            resultItems.addAll(rejectedDocs.map { UploadItem.DocumentRejected(it) })
        }

        // Returns a read-only copy of the built list.
        return resultItems.toList()
    }

    // Private methods

    private suspend fun uploadDocuments(
        documentType: DocumentType,
        locale: String,
        verificationType: VerificationType
    ): Result<Unit> =
        uploadDocumentsUseCase.invoke(documentType.uploadType(), locale, verificationType)

    internal suspend fun removeDocument(
        id: String,
        verificationType: VerificationType
    ): Result<Unit> =
        removeDocumentUseCase.invoke(id, verificationType)

    /**
     * Both branches return documents, but fetchDocumentsResponse discards them and keeps only
     * success or failure.
     */
    private suspend fun fetchDocuments(
        locale: String,
        verificationType: VerificationType
    ): Result<List<UploadDocument>> =
        when (verificationType) {
            VerificationType.VERIFICATION -> fetchDocumentsUseCase.invoke(locale)
            // KYC takes only the first value of the observed additional documents, flattens each
            // entry's files into one list and wraps that list with Result.of.
            VerificationType.KYC -> observeKycAdditionalDocumentsUseCase.invoke()
                .first()
                .flatMap { it.files }
                .let { Result.of(it) }

        }

    private fun getDocumentExample(locale: String, documentType: DocumentType): UriWrapper {
        return getDocumentExampleUseCase.invoke(locale, documentType)
    }

    private fun getDocumentInstructionsRes(documentType: DocumentType): List<Int> {
        return exampleInstructionsProvider.getInstructions(documentType)
    }

}
