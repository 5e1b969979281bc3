/*
 * Keeps two in-memory lists of upload documents, one for the VERIFICATION flow and one for KYC,
 * each in its own MutableStateFlow, and keeps them in step with the remote service through
 * ForexNetworkClient. Fetches overwrite a list, while add and remove change it with
 * compare-and-set loops. Upload sends the local entries and swaps them for server-backed ones, and
 * confirm drops unsent entries and marks the rest pending. Every network call first obtains a
 * trader room token from SessionRepository and passes it as a bearer string. Observers read
 * derived flows: per-type filters, an error badge and status strings computed by
 * mapDocumentStatus.
 */
package com.brilaria.data.verification.repository

import com.brilaria.common.di.LocaleQualifier
import com.brilaria.core.domain.session.repository.SessionRepository
import com.brilaria.core.domain.verification.model.DocumentType
import com.brilaria.core.domain.verification.model.DocumentType.DigitalId
import com.brilaria.core.domain.verification.model.DocumentType.DigitalNinSlip
import com.brilaria.core.domain.verification.model.DocumentType.DriversLicense
import com.brilaria.core.domain.verification.model.DocumentType.ElectronicDigitalIdCard
import com.brilaria.core.domain.verification.model.DocumentType.NationalEID
import com.brilaria.core.domain.verification.model.DocumentType.Passport
import com.brilaria.core.domain.verification.model.DocumentType.PrintedDigitalIdCard
import com.brilaria.core.domain.verification.model.DocumentType.PrintedNinSlip
import com.brilaria.core.domain.verification.model.DocumentType.UtilityBill
import com.brilaria.core.domain.verification.model.DocumentType.VotersCard
import com.brilaria.core.domain.verification.model.ProofDocument
import com.brilaria.core.domain.verification.model.ProofDocument.PROOF_OF_ADDRESS
import com.brilaria.core.domain.verification.model.ProofDocument.PROOF_OF_ID
import com.brilaria.core.domain.verification.model.UploadDocument
import com.brilaria.core.domain.verification.model.VerificationStatus
import com.brilaria.core.domain.verification.model.UploadIdErrors
import com.brilaria.core.domain.verification.model.VerificationStatusWrapper
import com.brilaria.core.domain.verification.model.VerificationType
import com.brilaria.core.domain.verification.model.VerificationType.KYC
import com.brilaria.core.domain.verification.model.VerificationType.VERIFICATION
import com.brilaria.core.domain.verification.model.kyc.KycDocuments
import com.brilaria.core.domain.verification.repository.UploadDocumentsRepository
import com.brilaria.core.network.ForexNetworkClient
import com.brilaria.core.network.toBearer
import com.brilaria.core.util.Uuid
import com.brilaria.core.util.io.FileReader
import com.brilaria.core.util.rx.Schedulers
import com.brilaria.core.util.uri.UriWrapper
import com.brilaria.data.utils.extension.mapToEntity
import com.brilaria.data.verification.model.mapper.toModel

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.processors.BehaviorProcessor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxSingle

import okhttp3.ResponseBody

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

import timber.log.Timber

/**
 * The injected locale lambda is read only by downloadPdf; every other network method takes the
 * locale as a parameter.
 */
class UploadDocumentsRepositoryImpl(
    internal val rest: ForexNetworkClient,
    private val sessionRepository: SessionRepository,
    private val schedulers: Schedulers,
    private val fileReader: FileReader,
    private val uuid: Uuid,
    internal val timeFormatter: DateTimeFormatter,
    @LocaleQualifier private val locale: () -> String,
) : UploadDocumentsRepository {

    /**
     * Backs VerificationType.VERIFICATION. documents() is the single place that maps a
     * VerificationType to this flow or to kycDocuments.
     */
    private val verificationDocuments = MutableStateFlow(emptyList<UploadDocument>())
    private val kycDocuments = MutableStateFlow(emptyList<UploadDocument>())
    /**
     * Emits the KYC entries first, then the verification entries. Both sources are StateFlows and
     * always hold a value, so this emits as soon as it is collected.
     */
    private val allDocuments =
        combine(kycDocuments, verificationDocuments) { kyc, verification -> kyc + verification }
    /**
     * Stays null until fetchKycAdditionalDocuments first succeeds, so observers can tell "not
     * loaded yet" apart from "loaded but empty".
     */
    private val kycAdditionalDocuments = MutableStateFlow<List<KycDocuments>?>(null)

    /**
     * The fetched list replaces the whole verification list, including any local entries not yet
     * uploaded. On failure, doAfterSuccess does not run and the list is left unchanged.
     */
    override fun fetchDocuments(locale: String): Single<List<UploadDocument>> {
        return sessionRepository.getTraderRoomToken().flatMap { tokenInfo ->
            rxSingle {
                FetchDocumentsMapper(this@UploadDocumentsRepositoryImpl, tokenInfo, locale)()
            }.doAfterSuccess { documents(VERIFICATION).value = it }
        }
    }

    /**
     * Suspends for the token, then maps each response group with timeFormatter. It stores the
     * groups and also their flattened files as the KYC list; for example, groups holding 2 and 3
     * files give a KYC list of 5.
     */
    override suspend fun fetchKycAdditionalDocuments(locale: String): List<KycDocuments> {
        val token = sessionRepository.getTraderRoomToken().await()
        val documents = rest
            .kycAdditionalDocuments(locale, token.token.toBearer())
            .map { it.toModel(timeFormatter) }
        kycAdditionalDocuments.value = documents
        documents(KYC).value = documents.flatMap { it.files }

        return documents
    }

    override fun add(
        verificationType: VerificationType,
        uri: UriWrapper,
        thumbnailUri: UriWrapper?,
        fileName: String,
        type: DocumentType,
    ) {
        // Appends a local entry with an empty status and isRemote false, which is what upload()
        // later selects. The loop rereads and retries whenever another thread changed the list
        // between the read and compareAndSet, so no concurrent change is lost.
        val verificationDocumentsFlow = documents(verificationType)
        do {
            val prev = verificationDocumentsFlow.value
            val value = prev + UploadDocument(
                uri = uri,
                thumbnailUri = thumbnailUri,
                fileName = fileName,
                type = type,
                status = "",
                isRemote = false,
                comment = "",
                id = uuid.randomUUID(),
                isReverification = null,
                checkedAt = ZonedDateTime.now().toLocalDateTime()
            )
        } while (!verificationDocumentsFlow.compareAndSet(prev, value))
    }

    /**
     * Filters the combined KYC and verification list. With no types given, it always emits an
     * empty list.
     */
    override fun ofType(vararg documentType: DocumentType): Flow<List<UploadDocument>> {
        return allDocuments.map { documents -> documents.filter { it.type in documentType } }
    }

    override fun getKycAdditionalDocuments(): Flow<List<KycDocuments>?> = kycAdditionalDocuments

    override fun getKycAdditionalDocumentFiles(): Flow<List<UploadDocument>> = kycDocuments

    override fun getVerificationDocuments(): Flow<List<UploadDocument>> = verificationDocuments

    /**
     * Each source starts with an empty list, so combine has a value at every index from the first
     * emission. The index order of the nine sources must match the UploadIdErrors arguments;
     * reordering either side would move badges onto the wrong document types.
     */
    override fun observeErrorBadge(): Flow<UploadIdErrors> {
        return combine(
            ofType(Passport).onStart { emit(mutableListOf()) },
            ofType(DriversLicense).onStart { emit(mutableListOf()) },
            ofType(DigitalId).onStart { emit(mutableListOf()) },
            ofType(NationalEID).onStart { emit(mutableListOf()) },
            ofType(DigitalNinSlip).onStart { emit(mutableListOf()) },
            ofType(PrintedNinSlip).onStart { emit(mutableListOf()) },
            ofType(PrintedDigitalIdCard).onStart { emit(mutableListOf()) },
            ofType(ElectronicDigitalIdCard).onStart { emit(mutableListOf()) },
            ofType(VotersCard).onStart { emit(mutableListOf()) },
        ) { documents ->
            UploadIdErrors(
                passError = isError(documents[0]),
                licenceError = isError(documents[1]),
                idError = isError(documents[2]),
                nationalEIdError = isError(documents[3]),
                ninSlipDigitalError = isError(documents[4]),
                ninSlipPrintedError = isError(documents[5]),
                idCardPrintedError = isError(documents[6]),
                idCardElectronicError = isError(documents[7]),
                votersCardError = isError(documents[8])
            )
        }.distinctUntilChanged()
    }

    /**
     * True only when at least one document exists and every one is "rejected". For example,
     * [rejected] gives true, [rejected, uploaded] gives false, and an empty list gives false.
     */
    internal fun isError(documents: List<UploadDocument>): Boolean {
        val isRejected = documents.firstOrNull { it.status == "rejected" }
        val isVerified = documents.firstOrNull { it.status != "rejected" }
        return isRejected != null && isVerified == null
    }

    override fun upload(
        locale: String,
        documentType: DocumentType,
        verificationType: VerificationType,
    ): Completable {
        val verificationDocumentsFlow = documents(verificationType)
        // Snapshot taken when upload() is called. Entries added afterwards are not part of this
        // upload and are kept by the later filter.
        val documentsToLoad = verificationDocumentsFlow.value.filter { doc ->
            !doc.isRemote && doc.type == documentType
        }
        // When there is nothing local of this type, the method completes without requesting a
        // token.
        return if (documentsToLoad.isEmpty()) {
            Completable.complete()
        } else {
            // Files are read and sent in parallel on the io scheduler, and sequential().toList()
            // gathers the responses, whose order may differ from documentsToLoad. If any single
            // upload fails, the whole Single fails, and the list keeps its local entries.
            sessionRepository.getTraderRoomToken().flatMap { token ->
                Flowable.fromIterable(documentsToLoad)
                    .parallel().runOn(schedulers.io())
                    .flatMap { document ->
                        val fileData = fileReader.readFileData(document.uri)
                        // Resolves to the private upload overload, which picks the endpoint by
                        // verificationType.
                        upload(
                            verificationType,
                            document,
                            locale,
                            token.token.toBearer(),
                            fileData.mediaType,
                            fileData.data
                        ).toFlowable()
                    }.sequential().toList()
            }.doAfterSuccess { documents ->
                val other = verificationDocumentsFlow.value.filter { it !in documentsToLoad }
                // The uploaded local entries are dropped and replaced by remote entries built from
                // the responses, appended after the untouched entries. The uri is set to
                // UriWrapper.EMPTY because the file now lives on the server.
                val result = other + documents.map {
                    UploadDocument(
                        uri = UriWrapper.EMPTY,
                        fileName = it.originalName,
                        type = documentType,
                        status = it.status,
                        isRemote = true,
                        comment = it.comment ?: "",
                        id = it.id,
                        isReverification = null,
                        checkedAt = ZonedDateTime.now().toLocalDateTime()
                    )
                }
                documents(verificationType).value = result
            }.ignoreElement()
        }
    }

    override fun remove(
        locale: String,
        id: String,
        verificationType: VerificationType,
    ): Completable {
        // If the id is unknown, the method completes at once with no network call.
        val documentToRemove = documents(verificationType).value.firstOrNull { it.id == id }
            ?: return Completable.complete()
        // The outcome is relayed through this processor because the chain below is subscribed
        // here, not by the caller. Unsubscribing from the returned Completable therefore does not
        // stop the deletion.
        val result = BehaviorProcessor.create<Unit>()
        Single.just(documentToRemove).flatMapCompletable {
            // A remote document must be deleted on the server before it leaves the list. A local
            // one is only removed from memory.
            if (it.isRemote) {
                sessionRepository.getTraderRoomToken()
                    .flatMapCompletable { token ->
                        delete(verificationType, locale, token.token.toBearer(), it.id)
                            .andThen(
                                Completable.fromCallable {
                                    val verificationDocumentsFlow =
                                        documents(verificationType)
                                    do {
                                        val prev = verificationDocumentsFlow.value
                                        val value = prev.filterNot { it.id == id }
                                    } while (!verificationDocumentsFlow.compareAndSet(prev, value))
                                }
                            )
                    }
            } else {
                val verificationDocumentsFlow = documents(verificationType)
                do {
                    val prev = verificationDocumentsFlow.value
                    val value =
                        prev.filterNot {
                            it.id == id
                        }
                } while (!verificationDocumentsFlow.compareAndSet(prev, value))
                Completable.complete()
            }
        }.subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(
                { result.onNext(Unit) },
                {
                    // Logs the failure and then forwards it, so the returned Completable errors as
                    // well.
                    Timber.e(it, "Error deleting the document $id")
                    result.onError(it)
                }
            )
        // The first signal from the processor, either Unit or an error, becomes the completion or
        // error of the returned Completable.
        return result.firstOrError().toCompletable()
    }

    override fun hasUnuploadedDocuments(documentType: DocumentType): Flow<Boolean> {
        // Emits true while at least one document of this type exists only locally, and emits only
        // when that answer changes.
        return ofType(documentType).map { documents -> documents.any { !it.isRemote } }.distinctUntilChanged()
    }

    override fun statusWithInfo(
        verificationType: VerificationType,
        proofDocument: ProofDocument
    ): Flow<VerificationStatusWrapper> {
        // Reads only the list for the given verificationType, not the combined one, and pairs the
        // mapped status with the reverification flag.
        return documents(verificationType).map { documents ->
            VerificationStatusWrapper(
                VerificationStatus.valueFrom(mapDocumentStatus(documents, proofDocument)),
                checkIfThereIsDocumentReverification(proofDocument, documents)
            )
        }
    }

    override fun status(proofDocument: ProofDocument): Flow<String> {
        // Uses both lists together. distinctUntilChanged suppresses repeats when list changes do
        // not alter the computed status.
        return allDocuments.map { mapDocumentStatus(it, proofDocument) }.distinctUntilChanged()
    }

    override suspend fun downloadPdf(): ResponseBody {
        val token = sessionRepository.getTraderRoomToken().await()
        // Uses the injected locale lambda rather than a parameter.
        return rest.downloadPDF(locale(), token.token.toBearer())
    }

    internal fun checkIfThereIsDocumentReverification(
        withType: ProofDocument,
        inList: List<UploadDocument>
    ): Boolean {
        // Picks the document-type group that matches the proof kind. PROOF_OF_KYC returns false
        // straight away, so KYC never reports reverification.
        val documentsOfTypePredicate = when (withType) {
            PROOF_OF_ID -> { document: UploadDocument ->
                document.type in PROOF_OF_ID_DOCUMENTS
            }
            PROOF_OF_ADDRESS -> { document: UploadDocument ->
                document.type in PROOF_OF_ADDRESS_DOCUMENTS
            }
            ProofDocument.PROOF_OF_KYC -> return false
        }

        // True when some document in the group has isReverification set to true; a null flag
        // counts as false.
        return if (inList.isEmpty()) false
        else inList.any { document ->
            documentsOfTypePredicate(document) && (document.isReverification == true)
        }
    }

    internal fun mapDocumentStatus(
        list: List<UploadDocument>,
        proofDocument: ProofDocument
    ): String {
        // Unlike the reverification check, PROOF_OF_KYC matches every document here.
        val documentsOfTypePredicate = when (proofDocument) {
            PROOF_OF_ID -> { document: UploadDocument ->
                document.type in PROOF_OF_ID_DOCUMENTS
            }
            PROOF_OF_ADDRESS -> { document: UploadDocument ->
                document.type in PROOF_OF_ADDRESS_DOCUMENTS
            }
            ProofDocument.PROOF_OF_KYC -> { _: UploadDocument -> true }
        }

        // An "uploaded" or "pending" document in the group takes precedence over any verified one.
        val documentsInProgress = list.any { document ->
            documentsOfTypePredicate(document) &&
                    (document.status == "uploaded" || document.status == "pending")
        }

        // With work in progress, the verified lookup is skipped, so the last document in the group
        // decides the status. For example, [verified, pending] gives "pending", while [verified,
        // rejected] gives "verified" because the first verified entry wins.
        val approvedDocument = if (documentsInProgress) {
            null
        } else {
            list.firstOrNull { document ->
                documentsOfTypePredicate(document) && document.status == "verified"
            }
        }
        val document = approvedDocument
            ?: list.lastOrNull { document ->
                documentsOfTypePredicate(document)
            }
        // An empty group yields an empty status string.
        val status = document?.status ?: ""
        val isReverification = document?.isReverification ?: false

        // A verified document flagged for reverification is reported as "reverification" instead.
        return if (status == "verified" && isReverification) "reverification"
        else status
    }

    /**
     * Local cleanup runs only after the server confirms; on error, the list is untouched.
     */
    override fun confirmDocuments(locale: String, verificationType: VerificationType): Completable {
        return sessionRepository.getTraderRoomToken().flatMapCompletable { token ->
            confirm(verificationType, locale, token.token.toBearer())
        }.doOnComplete { removeUnuploadedDocumentsAndMarkPending(verificationType) }
    }

    /**
     * Runs under the instance lock as well as the compare-and-set loop.
     */
    @Synchronized
    private fun removeUnuploadedDocumentsAndMarkPending(verificationType: VerificationType) {
        val documentsFlow = documents(verificationType)
        do {
            val prev = documentsFlow.value
            // Unsent local entries are dropped, and every remote entry is set to "pending"
            // whatever its previous status, so "verified" also becomes "pending".
            val values = prev.filter { it.isRemote }
                .map { it.copy(status = "pending") }
        } while (!documentsFlow.compareAndSet(prev, values))
    }

    private fun documents(verificationType: VerificationType): MutableStateFlow<List<UploadDocument>> {
        return when (verificationType) {
            VERIFICATION -> verificationDocuments
            VerificationType.KYC -> kycDocuments
        }
    }

    /**
     * Each verification type has its own delete endpoint; the suspend call is wrapped as a
     * Completable.
     */
    private fun delete(
        verificationType: VerificationType,
        locale: String,
        bearer: String,
        id: String,
    ) = when (verificationType) {
        VERIFICATION -> rxCompletable { rest.deleteDocument(locale, bearer, id) }
        VerificationType.KYC -> rxCompletable { rest.deleteKycDocument(locale, bearer, id) }
    }

    /**
     * Both branches yield objects carrying originalName, status, comment and id, which upload()
     * reads. The KYC branch builds that object from the local document and the returned id, with
     * status set to "uploaded".
     */
    private fun upload(
        verificationType: VerificationType,
        uploadDocument: UploadDocument,
        locale: String,
        bearer: String,
        mediaType: String,
        photo: ByteArray,
    ) = when (verificationType) {
        VERIFICATION -> rxSingle {
            rest.uploadDocument(
                locale,
                bearer,
                uploadDocument.type.stringValue,
                mediaType,
                uploadDocument.fileName,
                photo
            )
        }
        VerificationType.KYC -> rxSingle {
            val response = rest.uploadKycDocument(
                locale,
                bearer,
                uploadDocument.type.stringValue,
                mediaType,
                uploadDocument.fileName,
                photo
            )
            uploadDocument.mapToEntity(response.id)
                .copy(status = "uploaded")
        }
    }

    /**
     * Each verification type has its own confirm endpoint.
     */
    private fun confirm(verificationType: VerificationType, locale: String, bearer: String) =
        when (verificationType) {
            VERIFICATION -> rxCompletable { rest.confirmDocuments(locale, bearer) }
            VerificationType.KYC -> rxCompletable { rest.confirmKycDocuments(locale, bearer) }
        }

    /**
     * These sets define the proof-of-id and proof-of-address groups used by the two predicates. A
     * DocumentType in neither set counts toward no group except KYC. observeErrorBadge watches the
     * same nine types as PROOF_OF_ID_DOCUMENTS.
     */
    private companion object {
        private val PROOF_OF_ID_DOCUMENTS = setOf(
            Passport,
            DriversLicense,
            DigitalId,
            NationalEID,
            DigitalNinSlip,
            PrintedNinSlip,
            PrintedDigitalIdCard,
            ElectronicDigitalIdCard,
            VotersCard
        )
        private val PROOF_OF_ADDRESS_DOCUMENTS = setOf(
            UtilityBill,
        )
    }
}
