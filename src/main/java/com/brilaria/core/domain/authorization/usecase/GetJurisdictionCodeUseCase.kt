/*
 * Asks AuthRepository for the jurisdiction matching a locale, a country code and an optional
 * affid. It suspends until the Single resolves and returns only the result's jurisdiction string.
 */
package com.brilaria.core.domain.authorization.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.authorization.repository.AuthRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await

class GetJurisdictionCodeUseCase @Inject constructor(
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    private val authRepository: AuthRepository
) : UseCase<JurisdictionParams, String?>(dispatcher) {

    override suspend fun execute(parameters: JurisdictionParams): String? {
        // A failed Single makes await throw, so errors reach the caller instead of becoming null.
        return authRepository.getJurisdictionCode(
            locale = parameters.locale,
            countryCode = parameters.countryCode,
            affid = parameters.affid
        ).await().jurisdiction
    }
}
