/*
 * Allows confirmation only when the address item or the ID item is verified, and the phone item
 * and both raw statuses are confirmable.
 */
package com.brilaria.feature.profile.verification_status.status

import com.brilaria.core.domain.verification.model.VerificationStatus

fun canConfirm(
    addressItem: VerificationStatusItem,
    personalIdItem: VerificationStatusItem,
    phoneItem: VerificationStatusItem,
    addressStatus: VerificationStatus,
    personalIdStatus: VerificationStatus
): Boolean = (addressItem.status.verified() || personalIdItem.status.verified()) &&
        phoneItem.status.confirmable() &&
        addressStatus.confirmable() &&
        personalIdStatus.confirmable()
