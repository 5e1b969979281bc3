/*
 * Maps status strings onto a fixed set of KYC verification states and answers simple yes/no
 * questions about the current state. fromOrDefault compares the input with each constant's
 * stringValue and falls back to UNKNOWN when nothing matches.
 */
package com.brilaria.core.domain.verification.model.kyc

enum class KycVerificationStatus(
    val stringValue: String,
) {

    REQUIRED("required"),
    UNDER_REVIEW("waiting_for_review"),
    IN_PROGRESS("in_progress"),
    APPROVED("approved"),
    REJECTED("rejected"),
    DECLINED("declined"),
    /**
     * UNKNOWN has an empty stringValue, but fromOrDefault reaches it only through its else branch,
     * so an empty input also yields UNKNOWN.
     */
    UNKNOWN("");

    companion object {
        /**
         * Matching is exact and case-sensitive, so "Approved" or "approved " (with a trailing
         * space) returns UNKNOWN.
         */
        fun fromOrDefault(stringValue: String): KycVerificationStatus {
            return when (stringValue) {
                REQUIRED.stringValue -> REQUIRED
                UNDER_REVIEW.stringValue -> UNDER_REVIEW
                IN_PROGRESS.stringValue -> IN_PROGRESS
                APPROVED.stringValue -> APPROVED
                REJECTED.stringValue -> REJECTED
                DECLINED.stringValue -> DECLINED
                else -> UNKNOWN
            }
        }
    }

    /**
     * True only for REQUIRED and IN_PROGRESS; UNDER_REVIEW, for example, returns false.
     */
    fun documentsNeeded() = this == REQUIRED || this == IN_PROGRESS

    val isRequired: Boolean
        get() = this == REQUIRED

    val isInProgress: Boolean
        get() = this == IN_PROGRESS

    val isUnderReview: Boolean
        get() = this == UNDER_REVIEW

    val isApproved: Boolean
        get() = this == APPROVED

    val isRejected: Boolean
        get() = this == REJECTED

    val isDeclined: Boolean
        get() = this == DECLINED

}
