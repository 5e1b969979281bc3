package com.brilaria.feature.profile.verification_status.status

import com.brilaria.core.domain.user.model.UserInfo
import com.brilaria.core.domain.utils.result.DelayedResult
import com.brilaria.core.domain.verification.model.VerificationStatus

// Combines the two verification statuses and the user info into a single Status.
internal class StatusCombiner(
    private val result: DelayedResult<Unit>
) {
    suspend operator fun invoke(
        personal: VerificationStatus,
        addressDocuments: VerificationStatus,
        userInfo: UserInfo,
    ): VerificationStatusViewModel.Status {
        // Arguments are positional, and both statuses share a type, so swapping them compiles.
        // Every Status built here shares this one result instance.
        return VerificationStatusViewModel.Status(personal, addressDocuments, userInfo, result)
    }
}
