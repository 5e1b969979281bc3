package com.brilaria.core.domain.verification.model

/**
 * Verification state of one proof; valueFrom maps the document status text of [DocumentStatus].
 */
enum class VerificationStatus {
    VERIFIED, PENDING, ERROR, REVERIFICATION, UPLOADED, IDLE;

    companion object {
        fun valueFrom(status: String?): VerificationStatus {
            return when (status) {
                DocumentStatus.VERIFIED -> VERIFIED
                DocumentStatus.PENDING -> PENDING
                DocumentStatus.UPLOADED -> UPLOADED
                DocumentStatus.REJECTED -> ERROR
                DocumentStatus.REVERIFICATION -> REVERIFICATION
                else -> IDLE
            }
        }
    }
}
