/*
 * Supplies one string per agreement document. GetAgreementItemsUseCase parses each string as a
 * JSON object keyed by jurisdiction, so a malformed value makes that use case throw.
 */
package com.brilaria.core.domain.profile.agreements.repository

interface AgreementsRepository {
    fun getPdfClientAgreement(): String
    fun getPdfComplaintsPolicy(): String
    fun getPdfKYCPolicy(): String
    fun getPdfPartnership(): String
    fun getPdfNoticeOfRisk(): String
    fun getPdfRegulations(): String
    fun getPdfRefundPolicy(): String
    fun getPdfSwapFreeAgreement(): String
    fun getPdfEULA(): String
}
