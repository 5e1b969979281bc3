/*
 * Turns each list of upload documents from an untyped upstream flow into one
 * VerificationStatusWrapper: the repository maps the list to a document status,
 * VerificationStatus.valueFrom converts it, and it is paired with the repository's reverification
 * check before being emitted downstream.
 */
package com.brilaria.data.verification.repository

import com.brilaria.core.domain.verification.model.ProofDocument
import com.brilaria.core.domain.verification.model.UploadDocument
import com.brilaria.core.domain.verification.model.VerificationStatus
import com.brilaria.core.domain.verification.model.VerificationStatusWrapper

import kotlinx.coroutines.flow.FlowCollector

class StatusWithInfoCollector(
	private val collector: FlowCollector<VerificationStatusWrapper>,
	private val repository: UploadDocumentsRepositoryImpl,
	private val proofDocument: ProofDocument
) : FlowCollector<Any> {

	override suspend fun emit(value: Any) {
		// Upstream must emit lists; any other value fails this cast with ClassCastException, and
		// element types are not checked at runtime.
		value as List<UploadDocument>
		val docStatus = repository.mapDocumentStatus(value, proofDocument)
		val status = VerificationStatusWrapper(
			VerificationStatus.valueFrom(docStatus),
			repository.checkIfThereIsDocumentReverification(proofDocument, value)
		)
		collector.emit(status)
	}
}
