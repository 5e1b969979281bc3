/*
 * Maps each supported document type to the ordered string resource ids of its example
 * instructions, so callers get ids to resolve against resources rather than text.
 */
package com.brilaria.core.xml_base

import com.brilaria.core.domain.verification.model.DocumentType
import com.brilaria.designsystem.R

/**
 * Kept as a stateless object; the Hilt module in this package provides this same instance wherever
 * it is injected.
 */
object ExampleInstructionsProvider {

    /**
     * Each listed type yields four ids, except NationalEID, which yields five; any type not listed
     * falls to the else branch and gets an empty list, so callers must handle showing no
     * instructions. For example, Passport returns its instruction ids 1 to 4 in that order.
     */
    fun getInstructions(documentType: DocumentType): List<Int> = when(documentType) {
        DocumentType.Passport -> listOf(
            R.string.document_passport_instruction_1,
            R.string.document_passport_instruction_2,
            R.string.document_passport_instruction_3,
            R.string.document_passport_instruction_4,
        )

        DocumentType.DriversLicense -> listOf(
            R.string.document_drivers_license_instruction_1,
            R.string.document_drivers_license_instruction_2,
            R.string.document_drivers_license_instruction_3,
            R.string.document_drivers_license_instruction_4
        )


        DocumentType.DigitalId -> listOf(
            R.string.document_id_instruction_1,
            R.string.document_id_instruction_2,
            R.string.document_id_instruction_3,
            R.string.document_id_instruction_4
        )

        DocumentType.UtilityBill -> listOf(
            R.string.document_bill_instruction_1,
            R.string.document_bill_instruction_2,
            R.string.document_bill_instruction_3,
            R.string.document_bill_instruction_4,
        )

        // The only type with a fifth instruction, so code that assumes four items per list would
        // miss one here.
        DocumentType.NationalEID -> listOf(
            R.string.document_national_e_id_instruction_1,
            R.string.document_national_e_id_instruction_2,
            R.string.document_national_e_id_instruction_3,
            R.string.document_national_e_id_instruction_4,
            R.string.document_national_e_id_instruction_5
        )

        // Digital and printed slips use separate resource sets even though both have four steps.
        DocumentType.DigitalNinSlip -> listOf(
            R.string.document_digital_nin_slip_instruction_1,
            R.string.document_digital_nin_slip_instruction_2,
            R.string.document_digital_nin_slip_instruction_3,
            R.string.document_digital_nin_slip_instruction_4,
        )

        DocumentType.PrintedNinSlip -> listOf(
            R.string.document_printed_nin_slip_instruction_1,
            R.string.document_printed_nin_slip_instruction_2,
            R.string.document_printed_nin_slip_instruction_3,
            R.string.document_printed_nin_slip_instruction_4,
        )
        // Printed and electronic digital ID cards also keep their own sets, distinct from the
        // plain DigitalId branch.
        DocumentType.PrintedDigitalIdCard -> listOf(
            R.string.document_printed_digital_id_card_instruction_1,
            R.string.document_printed_digital_id_card_instruction_2,
            R.string.document_printed_digital_id_card_instruction_3,
            R.string.document_printed_digital_id_card_instruction_4,
        )

        DocumentType.ElectronicDigitalIdCard -> listOf(
            R.string.document_electronic_digital_id_card_instruction_1,
            R.string.document_electronic_digital_id_card_instruction_2,
            R.string.document_electronic_digital_id_card_instruction_3,
            R.string.document_electronic_digital_id_card_instruction_4,
        )

        // A new document type needs its own branch here; without one it silently gets no
        // instructions from the else case.
        DocumentType.VotersCard ->  listOf(
            R.string.document_voters_card_instruction_1,
            R.string.document_voters_card_instruction_2,
            R.string.document_voters_card_instruction_3,
            R.string.document_voters_card_instruction_4,
        )

        else -> emptyList()
    }
}
