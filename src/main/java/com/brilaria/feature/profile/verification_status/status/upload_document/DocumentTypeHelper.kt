/*
 * Maps each DocumentType to the user-facing text resources and icon shown when a verification
 * document is attached or uploaded. Button labels are resolved to strings through the injected
 * application context, while the title and description come back as resource ids for the caller to
 * resolve. The class holds no mutable state, so calls can come in any order. Each `when` is
 * exhaustive over DocumentType, so a new type must be mapped in every method before the code
 * compiles.
 */
package com.brilaria.feature.profile.verification_status.status.upload_document

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.brilaria.core.domain.verification.model.DocumentType
import com.brilaria.designsystem.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The only field is the application context, which is used solely for string and drawable lookups.
 */
class DocumentTypeHelper @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * UtilityBill gets the address-proof attach label. Every other type, including Kyc and
     * Unknown, gets the generic attach label.
     */
    fun getAttachButtonString(documentType: DocumentType): String {
        return if (documentType == DocumentType.UtilityBill) {
            context.getString(R.string.document_verification_attach_address_proof)
        } else {
            context.getString(R.string.general_document_attach)
        }
    }

    /**
     * DigitalId and NationalEID ask for both sides of the document. These are the same two types
     * listed in documentsWhereNeedMultipleFiles. Any other type falls back to
     * getAttachButtonString, so a UtilityBill still reads as attaching address proof.
     */
    fun getAttachMoreButtonString(documentType: DocumentType): String {
        return when (documentType) {
            DocumentType.DigitalId, DocumentType.NationalEID -> context.getString(
                R.string.document_verification_attach_both_sides_of_document
            )
            else -> getAttachButtonString(documentType)
        }
    }

    /**
     * Uses the same split as getAttachButtonString: UtilityBill gets address-proof upload wording
     * and everything else gets the generic upload label.
     */
    fun getUploadButtonString(documentType: DocumentType): String {
        return if (documentType == DocumentType.UtilityBill) {
            context.getString(R.string.document_verification_upload_address_proof)
        } else {
            context.getString(R.string.general_document_upload)
        }
    }

    /**
     * Returns a string resource id rather than text, so the caller resolves it with its own
     * context.
     */
    fun getBottomSheetTitle(type: DocumentType): Int? {
        return when (type) {
            DocumentType.Passport -> R.string.document_verification_bottom_sheet_passport_title
            DocumentType.DriversLicense -> R.string.document_verification_bottom_sheet_license_id_title
            DocumentType.DigitalId -> R.string.document_verification_id
            DocumentType.NationalEID -> R.string.document_verification_bottom_sheet_national_id_title
            DocumentType.UtilityBill -> R.string.title_proof_of_address
            DocumentType.DigitalNinSlip -> R.string.document_verification_bottom_sheet_digital_nin_slip_title
            DocumentType.PrintedNinSlip -> R.string.document_verification_bottom_sheet_printed_digital_nin_slip_title
            DocumentType.PrintedDigitalIdCard -> R.string.document_verification_bottom_sheet_digital_id_card_printed_title
            DocumentType.ElectronicDigitalIdCard -> R.string.document_verification_bottom_sheet_digital_id_card_electronic_title
            DocumentType.VotersCard -> R.string.document_verification_bottom_sheet_voters_card_title
            // Kyc and Unknown types have no title, so callers must handle a null result and show no
            // heading.
            is DocumentType.Kyc, is DocumentType.Unknown -> null
        }
    }

    /**
     * Unlike the title, the description is never null. Kyc and Unknown fall back to the KYC photo
     * description, so every type has some explanatory text.
     */
    fun getUploadDescription(documentType: DocumentType): Int {
        return when (documentType) {
            DocumentType.Passport -> R.string.document_verification_attach_pass_description
            DocumentType.DriversLicense -> R.string.document_verification_attach_licence_description
            DocumentType.DigitalId -> R.string.document_verification_attach_id_description
            DocumentType.UtilityBill -> R.string.document_verification_attach_address_proof_description
            DocumentType.NationalEID -> R.string.document_verification_attach_national_id_description

            DocumentType.DigitalNinSlip -> R.string.document_verification_attach_digital_nin_slip_description
            DocumentType.PrintedNinSlip -> R.string.document_verification_attach_printed_digital_nin_slip_description
            DocumentType.PrintedDigitalIdCard -> R.string.document_verification_attach_digital_id_printed_description
            DocumentType.ElectronicDigitalIdCard -> R.string.document_verification_attach_digital_id_electronic_description
            DocumentType.VotersCard -> R.string.document_verification_attach_voters_card_description
            is DocumentType.Kyc, is DocumentType.Unknown -> R.string.kyc_verification_photo_description
        }
    }

    fun getIconDrawable(documentType: DocumentType): Drawable? {
        val iconRes = when (documentType) {
            DocumentType.Passport -> R.drawable.ic_add_passport
            DocumentType.DriversLicense -> R.drawable.ic_add_licence
            // These seven ID-style types all share the generic ID-card icon.
            DocumentType.DigitalId,
            DocumentType.NationalEID,
            DocumentType.DigitalNinSlip,
            DocumentType.PrintedNinSlip,
            DocumentType.PrintedDigitalIdCard,
            DocumentType.ElectronicDigitalIdCard,
            DocumentType.VotersCard -> R.drawable.ic_add_id_card

            DocumentType.UtilityBill -> R.drawable.ic_add_address_proof


            // Kyc and Unknown types reuse the address-proof icon, as there is no separate drawable
            // for them here.
            is DocumentType.Kyc, is DocumentType.Unknown -> R.drawable.ic_add_address_proof
        }
        // ContextCompat.getDrawable returns a nullable Drawable, and that result is passed through
        // unchanged as this method's return value.
        return ContextCompat.getDrawable(context, iconRes)
    }

    companion object {
        /**
         * Holds the types whose upload flow expects more than one file. Membership is checked by
         * equality against the DocumentType values listed here.
         */
        val documentsWhereNeedMultipleFiles = setOf(
            DocumentType.NationalEID,
            DocumentType.DigitalId
        )
    }
}
