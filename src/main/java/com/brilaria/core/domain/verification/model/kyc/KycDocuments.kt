package com.brilaria.core.domain.verification.model.kyc

import com.brilaria.core.domain.verification.model.DocumentType
import com.brilaria.core.domain.verification.model.UploadDocument

/**
 * Equality compares files in order, so reordered uploads compare unequal.
 */
data class KycDocuments(
    val type: DocumentType,
    val status: KycVerificationStatus,
    val files: List<UploadDocument>
)
