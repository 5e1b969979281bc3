/*
 * Declares the document store for verification uploads, using three async styles. Flows carry
 * observed state, RxJava Single and Completable carry calls that take a locale, and suspend
 * functions carry the Kyc additional documents and the PDF download. add is a plain call that
 * returns nothing, while upload returns a Completable for one DocumentType and verification type.
 * The use cases in this package turn the Rx results into suspend calls with await.
 */
package com.brilaria.core.domain.verification.repository

import com.brilaria.core.domain.verification.model.DocumentType
import com.brilaria.core.domain.verification.model.ProofDocument
import com.brilaria.core.domain.verification.model.UploadDocument
import com.brilaria.core.domain.verification.model.UploadIdErrors
import com.brilaria.core.domain.verification.model.VerificationStatusWrapper
import com.brilaria.core.domain.verification.model.VerificationType
import com.brilaria.core.domain.verification.model.kyc.KycDocuments
import com.brilaria.core.util.uri.UriWrapper
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody

interface UploadDocumentsRepository {

    fun getVerificationDocuments(): Flow<List<UploadDocument>>

    /**
     * The vararg lets a caller pass several document types at once; a caller holding an array must
     * spread it with *.
     */
    fun ofType(vararg documentType: DocumentType): Flow<List<UploadDocument>>

    /**
     * The element type is nullable, so the flow may emit null as well as an UploadIdErrors value.
     */
    fun observeErrorBadge(): Flow<UploadIdErrors?>

    fun add(
        verificationType: VerificationType,
        uri: UriWrapper,
        thumbnailUri: UriWrapper?,
        fileName: String,
        type: DocumentType
    )

    fun fetchDocuments(locale: String): Single<List<UploadDocument>>

    fun confirmDocuments(locale: String, verificationType: VerificationType): Completable

    fun upload(
        locale: String,
        documentType: DocumentType,
        verificationType: VerificationType
    ): Completable

    fun remove(locale: String, id: String, verificationType: VerificationType): Completable

    fun status(proofDocument: ProofDocument): Flow<String>

    fun statusWithInfo(verificationType: VerificationType, proofDocument: ProofDocument): Flow<VerificationStatusWrapper>

    fun hasUnuploadedDocuments(documentType: DocumentType): Flow<Boolean>

    fun getKycAdditionalDocumentFiles(): Flow<List<UploadDocument>>

    /**
     * Here the emitted list itself is nullable, unlike the list from
     * getKycAdditionalDocumentFiles.
     */
    fun getKycAdditionalDocuments(): Flow<List<KycDocuments>?>

    suspend fun fetchKycAdditionalDocuments(locale: String): List<KycDocuments>

    suspend fun downloadPdf(): ResponseBody
}
