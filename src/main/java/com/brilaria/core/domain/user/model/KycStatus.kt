/*
 * Defines the known KYC status codes as KycStatusData constants, plus String extensions that
 * classify a raw code by comparing it with those constants' values. The nullable extensions return
 * false for a null code.
 */
package com.brilaria.core.domain.user.model

object KycStatus {
    val EMPTY = KycStatusData("")
    val APPROVED = KycStatusData("approved")
    val DECLINED = KycStatusData("declined")
    val UNDER_REVIEW = KycStatusData("under_review")
    val REQUIRED = KycStatusData("required")
    val IN_PROGRESS = KycStatusData("in_progress")

    val list = setOf(
        EMPTY,
        APPROVED,
        DECLINED,
        UNDER_REVIEW,
        REQUIRED,
        IN_PROGRESS
    )
}

fun String?.kycIsEmpty(): Boolean = this == KycStatus.EMPTY.value

/**
 * Approved, under review and declined count as filled; the empty code matches neither this nor
 * kycIsNotFilled.
 */
fun String?.kycIsFilled(): Boolean {
    return this == KycStatus.APPROVED.value ||
        this == KycStatus.UNDER_REVIEW.value ||
        this == KycStatus.DECLINED.value
}

fun String?.kycIsNotFilled(): Boolean {
    // Only in_Progress or required KYC status should be considered as "not filled"
    return this == KycStatus.REQUIRED.value ||
        this == KycStatus.IN_PROGRESS.value
}

fun String?.kycIsRequired(): Boolean = this == KycStatus.REQUIRED.value

fun String?.kycIsInProgress(): Boolean = this == KycStatus.IN_PROGRESS.value

fun String?.kycIsUnderReview(): Boolean = this == KycStatus.UNDER_REVIEW.value

fun String?.kycIsApproved(): Boolean = this == KycStatus.APPROVED.value

fun String?.kycIsDeclined(): Boolean = this == KycStatus.DECLINED.value

/**
 * Any code other than in_progress or required, including empty or unknown codes, counts as
 * finalised.
 */
fun String.kycFinalised(): Boolean {
    return this != KycStatus.IN_PROGRESS.value && this != KycStatus.REQUIRED.value
}
