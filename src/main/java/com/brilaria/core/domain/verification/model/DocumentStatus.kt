/*
 * Groups document status names as compile-time string constants, so callers can compare raw status
 * strings against them.
 */
package com.brilaria.core.domain.verification.model

object DocumentStatus {
    const val NO_STATUS = ""
    const val PENDING = "pending"
    const val UPLOADED = "uploaded"
    const val VERIFIED = "verified"
    const val REJECTED = "rejected"
    const val REVERIFICATION = "reverification"
}
