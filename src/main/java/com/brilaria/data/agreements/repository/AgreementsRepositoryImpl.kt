package com.brilaria.data.agreements.repository

import com.brilaria.core.domain.profile.agreements.repository.AgreementsRepository
import com.brilaria.remote_config.FireBaseRemoteConfig

/**
 * Each getter returns the matching FireBaseRemoteConfig property unchanged; this class stores,
 * checks or transforms nothing, so any empty or fallback handling depends on the config object.
 */
class AgreementsRepositoryImpl(
    private val fireBaseRemoteConfig: FireBaseRemoteConfig,
) : AgreementsRepository {
    override fun getPdfClientAgreement(): String {
        return fireBaseRemoteConfig.pdfClientAgreement
    }

    override fun getPdfComplaintsPolicy(): String {
        return fireBaseRemoteConfig.pdfComplaintsPolicy
    }

    override fun getPdfKYCPolicy(): String {
        return fireBaseRemoteConfig.pdfKYCPolicy
    }

    override fun getPdfPartnership(): String {
        return fireBaseRemoteConfig.pdfPartnership
    }

    override fun getPdfNoticeOfRisk(): String {
        return fireBaseRemoteConfig.pdfNoticeOfRisk
    }

    override fun getPdfRegulations(): String {
        return fireBaseRemoteConfig.pdfRegulations
    }

    override fun getPdfRefundPolicy(): String {
        return fireBaseRemoteConfig.pdfRefundPolicy
    }

    override fun getPdfSwapFreeAgreement(): String {
        return fireBaseRemoteConfig.pdfSwapFreeAgreement
    }

    override fun getPdfEULA(): String {
        return fireBaseRemoteConfig.pdfEULA
    }

}
