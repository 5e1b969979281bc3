/*
 * Pairs a verification status with a title resource id and display text, and offers a factory for
 * idle items.
 */
package com.brilaria.feature.profile.verification_status.status

import com.brilaria.core.domain.verification.model.VerificationStatus

data class VerificationStatusItem(
    val status: VerificationStatus,
    val titleRes: Int,
    val value: String,
) {
    companion object {
        /**
         * Fixes status to IDLE and leaves value empty, so callers supply only the title.
         */
        fun createIdle(titleRes: Int) =
            VerificationStatusItem(
                status = VerificationStatus.IDLE,
                titleRes = titleRes,
                value = ""
            )
    }
}
