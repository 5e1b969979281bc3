package com.brilaria.feature.profile.verification_status.status

import com.brilaria.core.domain.user.model.UserInfo
import com.brilaria.core.domain.verification.model.VerificationStatus

fun showConfirmButton(
    user: UserInfo,
    addressProofStatus: VerificationStatus,
    personalIdStatus: VerificationStatus,
    canConfirm: Boolean,
    initialFetchingDone: Boolean
): Boolean {
    // A status is open when it is uploaded or under reverification, but not pending.
    val addressStatusOpen = ((addressProofStatus.uploaded() || addressProofStatus.reverification()) && !addressProofStatus.pending())
    val idStatusOpen = ((personalIdStatus.uploaded() || personalIdStatus.reverification()) && !personalIdStatus.pending())

    // Unverified users need only canConfirm. Verified users also need an open status. The button
    // stays hidden until initial fetching is done.
    return (!user.isVerified || (user.isVerified && (addressStatusOpen || idStatusOpen))) && canConfirm && initialFetchingDone
}
