/*
 * Bundles one document's verification status, its document type and a nullable rejection comment
 * as a value.
 */
package com.brilaria.feature.profile.kyc.documents.model

import com.brilaria.core.domain.verification.model.DocumentType
import com.brilaria.core.domain.verification.model.VerificationStatus

data class KycDocumentItem(
	val status: VerificationStatus,
	val type: DocumentType,
	val rejectionComment: String?
)
