/*
 * Declares the suspending KYC storage contract: one read that returns a KycDataModel, a signing
 * call, a finalise call, and four saves that each take one questionnaire section model. Every
 * member is a suspend function, so callers need a coroutine; the use cases here run them on an
 * injected IO dispatcher.
 */
package com.brilaria.core.domain.kyc.repository

import com.brilaria.core.domain.kyc.model.KycBeneficialOwner
import com.brilaria.core.domain.kyc.model.KycFinancialInfo
import com.brilaria.core.domain.kyc.model.KycProfessionalStatus
import com.brilaria.core.domain.kyc.model.KycSign
import com.brilaria.core.domain.kyc.model.KycTradingExperience
import com.brilaria.core.domain.verification.model.kyc.KycDataModel

interface KycRepository {

    suspend fun getKycData(): KycDataModel

    suspend fun signKyc(kycSign: KycSign)

    suspend fun finaliseKyc()

    suspend fun saveTradingExperience(kycTradingExperience: KycTradingExperience)

    suspend fun saveFinancialInfo(kycFinancialInfo: KycFinancialInfo)

    suspend fun saveProfessionalStatus(kycProfessionalStatus: KycProfessionalStatus)

    suspend fun saveBeneficialOwner(kycBeneficialOwner: KycBeneficialOwner)
}
