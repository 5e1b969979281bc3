/*
 * Answers each agreement and policy document request by returning the matching string from the
 * remote config wrapper, with no caching, fallback or transformation here. Whatever value the
 * remote config holds at call time is exactly what the caller receives. To change a document,
 * change the remote config value; this class needs no edit.
 */
package com.brilaria.data.agreements.repository

import com.brilaria.core.domain.profile.agreements.repository.AgreementsRepository
import com.brilaria.remote_config.FireBaseRemoteConfig

class AgreementsRepositoryImpl(
    private val fireBaseRemoteConfig: FireBaseRemoteConfig,
) : AgreementsRepository {
    override fun getPdfClientAgreement(): String {
        return fireBaseRemoteConfig.getPdfClientAgreement()
    }

    override fun getPdfComplaintsPolicy(): String {
        return fireBaseRemoteConfig.getPdfComplaintsPolicy()
    }

    override fun getPdfKYCPolicy(): String {
        return fireBaseRemoteConfig.getPdfKYCPolicy()
    }

    override fun getPdfPartnership(): String {
        return fireBaseRemoteConfig.getPdfPartnership()
    }

    override fun getPdfNoticeOfRisk(): String {
        return fireBaseRemoteConfig.getPdfNoticeOfRisk()
    }

    override fun getPdfRegulations(): String {
        return fireBaseRemoteConfig.getPdfRegulations()
    }

    override fun getPdfRefundPolicy(): String {
        return fireBaseRemoteConfig.getPdfRefundPolicy()
    }

    override fun getPdfSwapFreeAgreement(): String {
        return fireBaseRemoteConfig.getPdfSwapFreeAgreement()
    }

    override fun getPdfEULA(): String {
        return fireBaseRemoteConfig.getPdfEULA()
    }

}
