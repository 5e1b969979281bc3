/*
 * Presents an untyped flow as a Flow of VerificationStatusWrapper by collecting it through a
 * StatusWithInfoCollector, so each upstream list becomes one status.
 */
package com.brilaria.data.verification.repository

import com.brilaria.core.domain.verification.model.ProofDocument
import com.brilaria.core.domain.verification.model.VerificationStatusWrapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StatusWithInfoFlow(
	private val flow: Flow<Any>,
	private val repository: UploadDocumentsRepositoryImpl,
	private val proofDocument: ProofDocument,
) : Flow<VerificationStatusWrapper> {

	override suspend fun collect(collector: FlowCollector<VerificationStatusWrapper>) {
		// The source is collected again for every downstream collector, with a fresh adapter each
		// time and no shared state.
		flow.collect(
			StatusWithInfoCollector(
				collector = collector,
				repository = repository,
				proofDocument = proofDocument
			)
		)
	}
}
