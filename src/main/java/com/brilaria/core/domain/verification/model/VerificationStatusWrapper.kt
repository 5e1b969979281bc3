/*
 * Each helper compares status with one enum value, so only PENDING, REVERIFICATION, UPLOADED and
 * VERIFIED have a check; an empty constructor gives IDLE.
 */
package com.brilaria.core.domain.verification.model

/**
 * A verification status with whether a reverification was asked for before.
 */
data class VerificationStatusWrapper(
    val status: VerificationStatus = VerificationStatus.IDLE,
    val hasReverifyPreviously: Boolean = false
) {
    fun pending(): Boolean = status == VerificationStatus.PENDING

    fun reverification(): Boolean = status == VerificationStatus.REVERIFICATION

    fun uploaded(): Boolean = status == VerificationStatus.UPLOADED

    fun verified(): Boolean = status == VerificationStatus.VERIFIED

    companion object {
        /**
         * True gives VERIFIED and false gives IDLE; hasReverifyPreviously keeps its false default.
         */
        fun from(isVerified: Boolean): VerificationStatusWrapper {
            return VerificationStatusWrapper(
                if (isVerified) VerificationStatus.VERIFIED else VerificationStatus.IDLE
            )
        }
    }
}
