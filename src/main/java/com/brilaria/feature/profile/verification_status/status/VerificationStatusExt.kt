package com.brilaria.feature.profile.verification_status.status

import com.brilaria.core.domain.verification.model.VerificationStatus

fun VerificationStatus.verified(): Boolean = this == VerificationStatus.VERIFIED

fun VerificationStatus.pending(): Boolean = this == VerificationStatus.PENDING

fun VerificationStatus.uploaded(): Boolean = this == VerificationStatus.UPLOADED

fun VerificationStatus.reverification(): Boolean = this == VerificationStatus.REVERIFICATION

/**
 * The document can still be replaced: nothing sent yet, or sent and not yet taken for review.
 */
fun VerificationStatus.changeable(): Boolean =
    this == VerificationStatus.IDLE || this == VerificationStatus.UPLOADED

/**
 * Something has been provided, so the status does not hold back a confirmation.
 */
fun VerificationStatus.confirmable(): Boolean = this != VerificationStatus.IDLE
