/*
 * Maps each named document type to its design-system string resource id and returns 0 for the
 * rest, which tryGetResourceString treats as having no resource. JvmName fixes the generated class
 * name seen from Java.
 */
@file:JvmName("DocumentTypeKt")

package com.brilaria.core.domain.verification.model

import com.brilaria.designsystem.R

/**
 * Each == check calls DocumentType.equals, so a wrapper such as Unknown("passport") receives the
 * passport title as well.
 */
internal fun DocumentType.stringRes(): Int {
    if (this == DocumentType.Passport) {
        return R.string.document_verification_passport
    }
    if (this == DocumentType.DriversLicense) {
        return R.string.document_verification_drivers_license
    }
    if (this == DocumentType.DigitalId) {
        return R.string.document_verification_id
    }
    if (this == DocumentType.NationalEID) {
        return R.string.document_verification_national_id
    }
    if (this == DocumentType.UtilityBill) {
        return R.string.title_proof_of_address
    }
    if (this == DocumentType.DigitalNinSlip) {
        return R.string.document_verification_digital_nin_slip
    }
    if (this == DocumentType.PrintedNinSlip) {
        return R.string.document_verification_printed_nin_slip
    }
    if (this == DocumentType.PrintedDigitalIdCard) {
        return R.string.document_verification_digital_id_card_printed
    }
    if (this == DocumentType.ElectronicDigitalIdCard) {
        return R.string.document_verification_digital_id_card_electronic
    }
    if (this == DocumentType.VotersCard) {
        return R.string.document_verification_voters_card
    }
    // Other Unknown and Kyc values end here; 0 is never a valid Android resource id, so it cannot
    // collide with a real string.
    return 0
}
