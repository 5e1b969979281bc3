/*
 * Pairs a document type with its verification status and uploaded files, and folds the statuses of
 * a list of these entries into one combined status.
 */
package com.brilaria.core.domain.verification.model.kyc

import com.brilaria.core.domain.verification.model.DocumentType
import com.brilaria.core.domain.verification.model.UploadDocument

data class KycDocuments(
    val type: DocumentType,
    val status: KycVerificationStatus,
    val files: List<UploadDocument>
)

/**
 * Rules are checked in order and the first match wins, so an approved document next to a rejected
 * one yields REJECTED, and a null list yields UNKNOWN.
 */
fun List<KycDocuments>?.resolveCombinedStatus(): KycVerificationStatus {
    return this?.let {
        when {
            // An empty list passes this all-check, so it yields UNDER_REVIEW.
            it.all { document -> document.status.isUnderReview } ->
                KycVerificationStatus.UNDER_REVIEW
            it.all { document -> document.status.isApproved } ->
                KycVerificationStatus.APPROVED
            it.any { document -> document.status.isRejected } ->
                KycVerificationStatus.REJECTED
            it.any { document -> document.status.isDeclined } ->
                KycVerificationStatus.DECLINED
            it.any { document -> document.status.isInProgress } ->
                KycVerificationStatus.IN_PROGRESS
            it.any { document -> document.status.isRequired } ->
                KycVerificationStatus.REQUIRED
            else -> KycVerificationStatus.UNKNOWN
        }
    } ?: KycVerificationStatus.UNKNOWN
}
