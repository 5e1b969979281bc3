/*
 * Declares suspending calls to read, save and finalise Kyc data, each taking a locale and a token.
 */
package com.brilaria.core.domain.verification.repository

import com.brilaria.core.domain.verification.model.kyc.KycDataModel
import com.brilaria.core.domain.verification.model.kyc.SaveKycData

interface KycService {

    suspend fun getKycData(
        locale: String,
        token: String
    ): KycDataModel

    /**
     * Returns Unit, so a caller can learn of a failed save only through a thrown exception.
     */
    suspend fun saveKycData(
        locale: String,
        token: String,
        kycData: SaveKycData
    )

    suspend fun finaliseKyc(
        locale: String,
        token: String
    )
}
