package com.brilaria.core.domain.verification.model

/**
 * Verification state of one proof; valueFrom maps the document status text of [DocumentStatus].
 */
enum class VerificationStatus {
    VERIFIED, PENDING, ERROR, REVERIFICATION, UPLOADED, IDLE;

    fun verified(): Boolean = this == VERIFIED

    fun pending(): Boolean = this == PENDING

    fun uploaded(): Boolean = this == UPLOADED

    fun reverification(): Boolean = this == REVERIFICATION

    fun error(): Boolean = this == ERROR

    /**
     * The user can still act on it: everything except VERIFIED and PENDING (under review).
     */
    fun changeable(): Boolean = this != VERIFIED && this != PENDING

    /**
     * Something has been provided, so the status does not hold back a confirmation.
     */
    fun confirmable(): Boolean = this != IDLE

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
