/*
 * Models the kinds of verification document as a parcelable sealed hierarchy keyed by a wire
 * string, stringValue. Ten singleton objects carry fixed strings, while Unknown and Kyc wrap any
 * other string. fromOrDefault turns an incoming string into an instance. The result can then be
 * classified with toProofDocumentType, collapsed to the type used for upload with uploadType, or
 * given a display title with tryGetResourceString, which consults stringRes from the extension
 * file. Equality and hashing rest solely on stringValue, so every when branch that names an object
 * also matches a wrapper holding the same string.
 */
package com.brilaria.core.domain.verification.model

import android.os.Parcelable
import com.brilaria.core.util.getDocumentTypeTitle
import kotlinx.parcelize.Parcelize

sealed class DocumentType : Parcelable {
    abstract val stringValue: String

    @Parcelize
    object Passport : DocumentType() {
        override val stringValue: String
            get() = "passport"
    }

    @Parcelize
    object DriversLicense : DocumentType() {
        override val stringValue: String
            get() = "driving_license"
    }

    @Parcelize
    object DigitalId : DocumentType() {
        override val stringValue: String
            get() = "id_card"
    }

    @Parcelize
    object NationalEID : DocumentType() {
        override val stringValue: String
            get() = "e_id_card"
    }

    @Parcelize
    object DigitalNinSlip : DocumentType() {
        override val stringValue: String
            get() = "nin_slip_digital"
    }

    @Parcelize
    object PrintedNinSlip : DocumentType() {
        override val stringValue: String
            get() = "nin_slip_printed"
    }

    @Parcelize
    object PrintedDigitalIdCard : DocumentType() {
        override val stringValue: String
            get() = "id_card_printed"
    }

    @Parcelize
    object ElectronicDigitalIdCard : DocumentType() {
        override val stringValue: String
            get() = "id_card_electronic"
    }

    @Parcelize
    object VotersCard : DocumentType() {
        override val stringValue: String
            get() = "voters_card"
    }

    @Parcelize
    object UtilityBill : DocumentType() {
        override val stringValue: String
            get() = "utility_bill"
    }

    @Parcelize
    class Unknown(override val stringValue: String) : DocumentType()

    @Parcelize
    class Kyc(override val stringValue: String) : DocumentType()

    /**
     * Only Kyc reaches else, since all other subclasses are listed; a Kyc holding a named type's
     * string, e.g. Kyc("utility_bill"), still equals UtilityBill and yields PROOF_OF_ADDRESS.
     */
    fun toProofDocumentType(): ProofDocument = when (this) {
        Passport,
        DriversLicense,
        DigitalId,
        NationalEID,
        DigitalNinSlip,
        PrintedNinSlip,
        PrintedDigitalIdCard,
        ElectronicDigitalIdCard,
        VotersCard,
        is Unknown -> ProofDocument.PROOF_OF_ID

        UtilityBill -> ProofDocument.PROOF_OF_ADDRESS
        else -> ProofDocument.PROOF_OF_KYC
    }

    // Two document types are equal when their string values match.
    override fun equals(other: Any?): Boolean {
        if (other !is DocumentType) {
            return false
        }
        return this.stringValue == other.stringValue
    }

    /**
     * Hashes the same string that equals compares, so equal instances always produce the same hash
     * code.
     */
    override fun hashCode(): Int {
        return this.stringValue.hashCode()
    }

    /**
     * stringRes returns 0 when no resource is mapped, which selects the fallback: Passport
     * resolves its resource id through the lambda, while Kyc("selfie") becomes
     * getDocumentTypeTitle("selfie").
     */
    fun tryGetResourceString(
        getStringByResource: (res: Int) -> String,
    ): String {
        return if (this.stringRes() != 0) {
            getStringByResource(this.stringRes())
        } else {
            getDocumentTypeTitle(stringValue)
        }
    }

    /**
     * Six ID variants are uploaded as Passport; Passport, DriversLicense, DigitalId, UtilityBill,
     * Unknown and Kyc return themselves.
     */
    fun uploadType(): DocumentType = when (this) {
        NationalEID -> Passport
        DigitalNinSlip -> Passport
        PrintedNinSlip -> Passport
        PrintedDigitalIdCard -> Passport
        ElectronicDigitalIdCard -> Passport
        VotersCard -> Passport
        else -> this
    }

    companion object {
        /**
         * Matches type against each object's string in turn, so "voters_card" gives VotersCard.
         * Anything else, including null, is wrapped, with null stored as the empty string: "foo"
         * gives Kyc("foo") when isKyc is true and Unknown("foo") otherwise. isKyc has no effect on
         * known strings.
         */
        fun fromOrDefault(
            type: String?,
            isKyc: Boolean = false,
        ): DocumentType {
            return when (type) {
                Passport.stringValue -> {
                    Passport
                }

                DriversLicense.stringValue -> {
                    DriversLicense
                }

                DigitalId.stringValue -> {
                    DigitalId
                }

                NationalEID.stringValue -> {
                    NationalEID
                }

                DigitalNinSlip.stringValue -> {
                    DigitalNinSlip
                }

                PrintedNinSlip.stringValue -> {
                    PrintedNinSlip
                }

                PrintedDigitalIdCard.stringValue -> {
                    PrintedDigitalIdCard
                }

                ElectronicDigitalIdCard.stringValue -> {
                    ElectronicDigitalIdCard
                }

                UtilityBill.stringValue -> {
                    UtilityBill
                }

                VotersCard.stringValue -> {
                    VotersCard
                }

                else -> {
                    if (isKyc) {
                        Kyc(type.orEmpty())
                    } else {
                        Unknown(type.orEmpty())
                    }
                }
            }
        }
    }
}
