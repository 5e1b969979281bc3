/*
 * Builds the fixed list of nine agreements, each pairing an AgreementType, a string-resource title
 * and a URL chosen for the user's jurisdiction. The session repository supplies the jurisdiction
 * once per run. Every repository string then goes through the local optAgreement helper, which
 * reads it as a JSON object and looks up that jurisdiction, falling back to DEFAULT_JURISDICTION.
 * Nothing is cached, so each run re-reads the session and all nine repository values.
 */
package com.brilaria.core.domain.profile.agreements.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.profile.agreements.model.AgreementModel
import com.brilaria.core.domain.profile.agreements.model.AgreementType
import com.brilaria.core.domain.profile.agreements.repository.AgreementsRepository
import com.brilaria.core.domain.session.repository.SessionRepository
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import org.json.JSONObject

class GetAgreementItemsUseCase @Inject constructor(
    @IoDispatcher dispatcher: CoroutineDispatcher,
    private val agreementsRepository: AgreementsRepository,
    private val sessionRepository: SessionRepository,
) : UseCase<Unit, List<AgreementModel>>(dispatcher) {

    override suspend fun execute(parameters: Unit): List<AgreementModel> {
        // A null jurisdiction is replaced by DEFAULT_JURISDICTION before any lookup. In that case
        // the primary lookup and the fallback in optAgreement use the same key.
        val jurisdiction = sessionRepository.getUserJurisdiction() ?: DEFAULT_JURISDICTION

        // Picks the URL for the user's jurisdiction, falling back to the default one
        fun optAgreement(json: String): String {
            // org.json throws JSONException if a repository string is not a valid JSON object;
            // nothing here catches it, so the exception leaves execute.
            val obj = JSONObject(json)
            // optString yields an empty string for a missing key, and that triggers the fallback.
            // For example, with {"bvi":"a","x":"b"}, jurisdiction x gives "b" and jurisdiction y
            // gives "a". If neither key exists, or the matched key maps to an empty string, the
            // URL ends up empty.
            return obj.optString(jurisdiction).ifEmpty {
                obj.optString(DEFAULT_JURISDICTION)
            }
        }

        // List order follows the AgreementType declaration order, but nothing ties the two
        // together, so a new AgreementType gets no entry unless one is added here.
        return listOf(
            AgreementModel(
                AgreementType.CLIENT_AGREEMENT,
                UiText.StringResource(R.string.agreements_client_title),
                optAgreement(agreementsRepository.getPdfClientAgreement())
            ),
            AgreementModel(
                AgreementType.COMPLAINTS_POLICY,
                UiText.StringResource(R.string.agreements_complaints_policy_title),
                optAgreement(agreementsRepository.getPdfComplaintsPolicy())
            ),
            AgreementModel(
                AgreementType.KYC_POLICY,
                UiText.StringResource(R.string.agreements_kyc_title),
                optAgreement(agreementsRepository.getPdfKYCPolicy())
            ),
            AgreementModel(
                AgreementType.PARTNERSHIP_AGREEMENT,
                UiText.StringResource(R.string.agreements_partnership_title),
                optAgreement(agreementsRepository.getPdfPartnership())
            ),
            AgreementModel(
                AgreementType.NOTICE_OF_RISK,
                UiText.StringResource(R.string.agreements_notice_of_risk_title),
                optAgreement(agreementsRepository.getPdfNoticeOfRisk())
            ),
            AgreementModel(
                AgreementType.REGULATIONS,
                UiText.StringResource(R.string.agreements_regulations_title),
                optAgreement(agreementsRepository.getPdfRegulations())
            ),
            AgreementModel(
                AgreementType.REFUND_POLICY,
                UiText.StringResource(R.string.agreements_refund_policy_title),
                optAgreement(agreementsRepository.getPdfRefundPolicy())
            ),
            AgreementModel(
                AgreementType.SWAP_FREE_ACCOUNTS_AGREEMENT,
                UiText.StringResource(R.string.agreements_swap_free_accounts_title),
                optAgreement(agreementsRepository.getPdfSwapFreeAgreement())
            ),
            AgreementModel(
                AgreementType.EULA,
                UiText.StringResource(R.string.agreements_eula_title),
                optAgreement(agreementsRepository.getPdfEULA())
            )
        )
    }

    companion object {
        /**
         * Key used when the session has no jurisdiction, and when a document lacks the user's
         * jurisdiction key or maps it to an empty string.
         */
        const val DEFAULT_JURISDICTION = "bvi"
    }
}
